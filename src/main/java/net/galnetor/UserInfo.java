package net.galnetor;

/**
 * The user attributes an app can attach to its Galnetor user through setUserIdentifier.
 */
public enum UserInfo {
    ID
}
