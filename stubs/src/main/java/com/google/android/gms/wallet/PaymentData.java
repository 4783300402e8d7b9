// Stand-in for the Google Pay wallet library's PaymentData (not on Maven Central): only the members
// the app calls. No payment is ever authorised here, so nothing builds one.
package com.google.android.gms.wallet;

public final class PaymentData {
    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData fromJson(String json) {
        return new PaymentData(json);
    }

    public String toJson() {
        return json;
    }
}
