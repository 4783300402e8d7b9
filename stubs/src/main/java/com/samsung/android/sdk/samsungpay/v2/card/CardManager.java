// Stand-in for the Samsung Pay SDK (samsungpay.jar, not on Maven Central): only the calls the app's
// code makes. There is no Samsung Pay wallet here, so every call fails with ERROR_DEVICE_NOT_SAMSUNG.
package com.samsung.android.sdk.samsungpay.v2.card;

import android.content.Context;
import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;

public class CardManager extends SpaySdk {

    public static final String CARD_TYPE_CREDIT_DEBIT = "PAYMENT";

    private final Context context;
    private final PartnerInfo partnerInfo;

    public CardManager(Context context, PartnerInfo partnerInfo) {
        this.context = context;
        this.partnerInfo = partnerInfo;
    }

    private static Bundle notSamsung() {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_ERROR_REASON, ERROR_DEVICE_NOT_SAMSUNG);
        return bundle;
    }

    public void getAllCards(Bundle cardFilter, GetCardListener listener) {
        listener.onFail(ERROR_DEVICE_NOT_SAMSUNG, notSamsung());
    }

    public void addCard(AddCardInfo addCardInfo, AddCardListener listener) {
        listener.onFail(ERROR_DEVICE_NOT_SAMSUNG, notSamsung());
    }
}
