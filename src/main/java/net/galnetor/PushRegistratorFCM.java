package net.galnetor;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

class PushRegistratorFCM {
    private static final String FIREBASE_INSTANCE_ID_SERVICE = "com.google.firebase.iid.FirebaseInstanceIdService";

    /**
     * Turns off Firebase's old instance-id service in this app, where it is declared. Newer Firebase
     * versions have none, and then nothing changes.
     */
    static void disableFirebaseInstanceIdService(Context context) {
        try {
            context.getPackageManager().setComponentEnabledSetting(
                    new ComponentName(context.getPackageName(), FIREBASE_INSTANCE_ID_SERVICE),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        } catch (IllegalArgumentException | SecurityException e) {
            GalnetorLog.Log(GalnetorLog.LOG_LEVEL.DEBUG, "no FirebaseInstanceIdService to disable");
        }
    }
}
