package net.galnetor;

import org.json.JSONArray;

/**
 * A received push notification: its raw payload and the app state it arrived in.
 */
public class BLNotification {
    public JSONArray payload;
    public boolean isAppInFocus;
    public boolean isActive;
}
