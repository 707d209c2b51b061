/*
 * Mutable holder for the users table's columns: row id, device id, token and the two push-id
 * columns, each with a plain getter and setter. RegisterUser sets only the device id and token
 * before saving a user.
 */
package net.galnetor;

/**
 * The SDK's registered user: a row of the "users" table.
 */
class User {
    private int id;
    private String deviceUid;
    private String token;
    private String oneSignalUserId;
    private String fcmToken;

    int getId() {
        return id;
    }

    void setId(int id) {
        this.id = id;
    }

    String getDeviceUid() {
        return deviceUid;
    }

    void setDeviceUid(String deviceUid) {
        this.deviceUid = deviceUid;
    }

    String getToken() {
        return token;
    }

    void setToken(String token) {
        this.token = token;
    }

    String getOneSignalUserId() {
        return oneSignalUserId;
    }

    void setOneSignalUserId(String oneSignalUserId) {
        this.oneSignalUserId = oneSignalUserId;
    }

    String getFcmToken() {
        return fcmToken;
    }

    void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }
}
