/*
 * Builds a product from the url value of a JSON object. It returns null instead of a Product when
 * the object is null or the value is absent or empty, so every instance holds a non-empty URI.
 */
package com.rallelio.sdk.purchasepath;

import org.json.JSONObject;

public class Product {

    private static final String KEY_URL = "url";

    private String uri;

    private Product(final String uri) {
        this.uri = uri;
    }

    public static Product fromJson(final JSONObject productObject) {
        if (productObject == null) {
            return null;
        }
        // optString yields an empty string for an absent key, and the next check turns that into
        // null.
        String uri = productObject.optString(KEY_URL);
        if (uri.isEmpty()) {
            return null;
        }
        return new Product(uri);
    }

    public String getUri() {
        return uri;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof Product)) {
            return false;
        }
        Product otherProduct = (Product) o;
        return this.getUri().equals(otherProduct.getUri());
    }

    @Override
    public int hashCode() {
        int result = 203;
        result = result + uri.hashCode();
        return result;
    }

}
