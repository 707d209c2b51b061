// Stand-in for the Metrix analytics SDK (ir.metrix.Metrix), which no registry serves. Nothing leaves the device:
// each event is kept as a line in LOGGED.
package ir.metrix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class Metrix {

    public static final List<String> LOGGED = Collections.synchronizedList(new ArrayList<>());

    private Metrix() {
    }

    public static void newEvent(String slug) {
        LOGGED.add(slug);
    }

    public static void newEvent(String slug, Map<String, String> attributes) {
        LOGGED.add(slug + " " + attributes);
    }
}
