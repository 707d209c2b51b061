// Stand-in for the store's tracking SDK (net.jhoobin.amaroidsdk.TrackHelper), which no registry serves. Nothing
// leaves the device: each call is kept as a line in LOGGED.
package net.jhoobin.amaroidsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TrackHelper {

    public static final List<String> LOGGED = Collections.synchronizedList(new ArrayList<>());

    private TrackHelper() {
    }

    public static void trackViewSubject(Context context, String subject) {
        LOGGED.add("view " + subject);
    }

    public static void trackEvent(Context context, String event, long value, String label, String extra) {
        LOGGED.add("event " + event + " " + value + " " + label + " " + extra);
    }
}
