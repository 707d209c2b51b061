package net.galnetor;

import android.app.Application;

import com.google.firebase.FirebaseApp;

class FirebaseAppUtils {

    /**
     * Sets up the default Firebase app from the app's resources unless it is already set up.
     */
    static void initialize(Application application, String senderId) {
        if (FirebaseApp.getApps(application).isEmpty()
                && FirebaseApp.initializeApp(application) == null) {
            GalnetorLog.Log(GalnetorLog.LOG_LEVEL.WARN, "Firebase could not be set up for sender " + senderId);
        }
    }
}
