// Stand-in for Google Pay's push provisioning API (com.google.android.gms:play-services-tapandpay),
// which is not on Maven Central: only the members the app's code uses. There is no Google Pay wallet here.
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.content.Context;

public interface TapAndPay {

    int TOKEN_STATE_UNTOKENIZED = 1;
    int TOKEN_STATE_PENDING = 2;
    int TOKEN_STATE_NEEDS_IDENTITY_VERIFICATION = 3;
    int TOKEN_STATE_SUSPENDED = 4;
    int TOKEN_STATE_ACTIVE = 5;
    int TOKEN_STATE_FELICA_PENDING_PROVISIONING = 6;

    int CARD_NETWORK_AMEX = 1;
    int CARD_NETWORK_MASTERCARD = 3;
    int CARD_NETWORK_VISA = 4;

    int TOKEN_PROVIDER_AMEX = 2;
    int TOKEN_PROVIDER_MASTERCARD = 3;
    int TOKEN_PROVIDER_VISA = 4;

    String EXTRA_ISSUER_TOKEN_ID = "extra_issuer_token_id";

    static TapAndPayClient getClient(Context context) {
        return new TapAndPayClient(context);
    }

    static TapAndPayClient getClient(Activity activity) {
        return new TapAndPayClient(activity);
    }

    interface DataChangedListener {
        void onDataChanged();
    }
}
