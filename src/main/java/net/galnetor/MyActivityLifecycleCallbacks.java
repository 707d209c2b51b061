package net.galnetor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells Galnetor when the app comes to the foreground and leaves it, counting started activities.
 * Coming to the foreground retries a registration that has not succeeded yet.
 */
class MyActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private final RegisterUser mRegisterUser;
    private int startedActivities = 0;

    MyActivityLifecycleCallbacks(PrefManager prefManager, RegisterUser registerUser, String packageName) {
        mRegisterUser = registerUser;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivities++ == 0) {
            Galnetor.getInstance().onAppFocus();
            mRegisterUser.updateUserBasedWorks();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedActivities == 0) {
            Galnetor.getInstance().onAppLostFocus(true);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
