/*
 * Tokenization payload: card id and secret, plus token requestor id, payment app instance id and
 * intent.
 */
package com.sybetra.mpp;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

class TokenizationRequest extends CardRequest {

    @SerializedName("tokenRequestorId")
    private String tokenRequestorId;

    @SerializedName("paymentAppInstanceId")
    private String paymentAppInstanceId;

    @SerializedName("intent")
    private MppIntent intent;

    public TokenizationRequest(String cardId, String cardSecret, String tokenRequestorId, String mAppKey, MppIntent intent) {
        super(cardId, cardSecret);
        this.tokenRequestorId = tokenRequestorId;
        // The mAppKey argument is sent under the JSON name paymentAppInstanceId.
        this.paymentAppInstanceId = mAppKey;
        this.intent = intent;
    }

    @Override
    public MppError getBody() {
        // The card checks come first. After them only the token requestor id is required, so the
        // instance id and intent may be null.
        final MppError parentError = super.getBody();
        if (parentError != null) {
            return parentError;
        }
        if (TextUtils.isEmpty(tokenRequestorId)) {
            return new MppErrorImpl(505, "Token requestor Id is empty.");
        }

        return null;
    }
}
