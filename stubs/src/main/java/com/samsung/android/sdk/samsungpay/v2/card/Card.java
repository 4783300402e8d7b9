// Stand-in for the Samsung Pay SDK (samsungpay.jar, not on Maven Central): a card of the Samsung
// Pay wallet, with the getters the app's code reads.
package com.samsung.android.sdk.samsungpay.v2.card;

import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.SpaySdk;

/**
 * Holds a wallet card's id, status, brand and info bundle, set once by the constructor and
 * returned unchanged by the getters; nothing checks the status against the constants.
 */
public class Card {

    public static final String ACTIVE = "ACTIVE";
    public static final String DISPOSED = "DISPOSED";
    public static final String EXPIRED = "EXPIRED";
    public static final String PENDING_PROVISION = "PENDING_PROVISION";
    public static final String SUSPENDED = "SUSPENDED";
    public static final String PENDING_ACTIVATION = "PENDING_ACTIVATION";

    public static final String EXTRA_LAST4_FPAN = "last4FPan";

    private final String cardId;
    private final String cardStatus;
    private final SpaySdk.Brand cardBrand;
    private final Bundle cardInfo;

    public Card(String cardId, String cardStatus, SpaySdk.Brand cardBrand, Bundle cardInfo) {
        this.cardId = cardId;
        this.cardStatus = cardStatus;
        this.cardBrand = cardBrand;
        this.cardInfo = cardInfo;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public SpaySdk.Brand getCardBrand() {
        return cardBrand;
    }

    public Bundle getCardInfo() {
        return cardInfo;
    }
}
