// Stand-in for the Samsung Pay SDK (samsungpay.jar, not on Maven Central): only the calls the app's
// code makes. There is no Samsung Pay here, so the status is always SPAY_NOT_SUPPORTED
// (device is not a Samsung device) and the activation and update screens start nothing.
package com.samsung.android.sdk.samsungpay.v2;

import android.content.Context;
import android.os.Bundle;

import java.util.List;

public class SamsungPay extends SpaySdk {

    public static final String WALLET_DM_ID = "walletDMId";
    public static final String DEVICE_ID = "deviceId";
    public static final String WALLET_USER_ID = "walletUserId";

    private final Context context;
    private final PartnerInfo partnerInfo;

    public SamsungPay(Context context, PartnerInfo partnerInfo) {
        this.context = context;
        this.partnerInfo = partnerInfo;
    }

    public void getSamsungPayStatus(StatusListener listener) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_ERROR_REASON, ERROR_DEVICE_NOT_SAMSUNG);
        listener.onSuccess(SPAY_NOT_SUPPORTED, bundle);
    }

    public void getWalletInfo(List<String> keys, StatusListener listener) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_ERROR_REASON, ERROR_DEVICE_NOT_SAMSUNG);
        listener.onFail(ERROR_DEVICE_NOT_SAMSUNG, bundle);
    }

    public void activateSamsungPay() {
    }

    public void goToUpdatePage() {
    }
}
