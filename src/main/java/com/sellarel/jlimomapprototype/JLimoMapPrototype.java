/*
 * Tracks the activity in front by listening to activity lifecycle events from the application: a
 * resume stores the activity, and a pause clears it only if it is the stored one. Static access
 * lets code without an activity reach it, and it is null between a pause and the next resume.
 */
package com.sellarel.jlimomapprototype;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The application; it keeps the activity on screen for code that has no activity of its own.
 */
public class JLimoMapPrototype extends Application implements Application.ActivityLifecycleCallbacks {

    private static Activity currentActivity;

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Without this registration the callbacks never fire and currentActivity stays null.
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // The check keeps a pause of a different activity from clearing the stored one.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
