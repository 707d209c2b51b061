// Stand-in for the in-app billing helper's purchase record (com.android.billingclient.util.Purchase), which no
// registry serves. A plain record of what the store returned; it holds no paid state.
package com.android.billingclient.util;

public class Purchase {

    private final String sku;
    private final String token;

    public Purchase(String sku, String token) {
        this.sku = sku;
        this.token = token;
    }

    public String getSku() {
        return sku;
    }

    public String getToken() {
        return token;
    }
}
