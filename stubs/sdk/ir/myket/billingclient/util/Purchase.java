// Stand-in for the Myket billing helper's purchase record (ir.myket.billingclient.util.Purchase), which no
// registry serves. A plain record of what the store returned; it holds no paid state.
package ir.myket.billingclient.util;

public class Purchase {

    private final String sku;
    private final String token;
    private final String originalJson;

    public Purchase(String sku, String token, String originalJson) {
        this.sku = sku;
        this.token = token;
        this.originalJson = originalJson;
    }

    public String getSku() {
        return sku;
    }

    public String getToken() {
        return token;
    }

    public String getOriginalJson() {
        return originalJson;
    }
}
