// Stand-in for the Samsung Pay SDK (samsungpay.jar, not on Maven Central): only the members the
// app's code uses. There is no Samsung Pay here.
package com.samsung.android.sdk.samsungpay.v2;

public class SpaySdk {

    public static final int SPAY_NOT_SUPPORTED = 0;
    public static final int SPAY_NOT_READY = 1;

    public static final int ERROR_SPAY_APP_NEED_TO_UPDATE = -357;
    public static final int ERROR_DEVICE_NOT_SAMSUNG = -350;

    public static final String EXTRA_ERROR_REASON = "errorReason";
    public static final String PARTNER_SERVICE_TYPE = "PartnerServiceType";

    public enum ServiceType {
        INAPP_PAYMENT,
        APP2APP,
        WEB_PAYMENT
    }

    public enum Brand {
        AMERICANEXPRESS,
        MASTERCARD,
        VISA,
        DISCOVER,
        CHINAUNIONPAY,
        UNKNOWN_CARD
    }
}
