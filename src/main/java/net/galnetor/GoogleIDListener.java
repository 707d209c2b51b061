/*
 * Single-method callback that is handed a Google id string.
 */
package net.galnetor;

public interface GoogleIDListener {
    void onGoogleIdReady(String googleId);
}
