// Stand-in for the UXCam analytics SDK (com.uxcam.UXCam), which no registry serves. Nothing leaves the device:
// each call is kept as a line in LOGGED.
package com.uxcam;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class UXCam {

    public static final List<String> LOGGED = Collections.synchronizedList(new ArrayList<>());

    private UXCam() {
    }

    public static void startWithKey(String appKey) {
        LOGGED.add("startWithKey " + appKey);
    }

    public static void tagScreenName(String screenName) {
        LOGGED.add("tagScreenName " + screenName);
    }

    public static void setUserIdentity(String userIdentity) {
        LOGGED.add("setUserIdentity " + userIdentity);
    }

    public static void setUserProperty(String key, String value) {
        LOGGED.add("setUserProperty " + key + "=" + value);
    }

    public static void logEvent(String eventName) {
        LOGGED.add("logEvent " + eventName);
    }

    public static void logEvent(String eventName, Map<String, ?> properties) {
        LOGGED.add("logEvent " + eventName + " " + properties);
    }
}
