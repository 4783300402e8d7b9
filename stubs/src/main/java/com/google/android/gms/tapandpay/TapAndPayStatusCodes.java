// Stand-in for Google Pay's push provisioning API (play-services-tapandpay, not on Maven Central):
// the status codes of its ApiExceptions.
package com.google.android.gms.tapandpay;

public final class TapAndPayStatusCodes {
    public static final int TAP_AND_PAY_TOKEN_NOT_FOUND = 15003;
    public static final int TAP_AND_PAY_UNAVAILABLE = 15009;

    private TapAndPayStatusCodes() {
    }
}
