/*
 * Carries card details wrapped as CardDetails, together with the token requestor and payment app
 * instance ids, and checks them before sending.
 */
package com.sybetra.mpp;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

class PanRequest extends JsonPayload {
    @SerializedName("encryptedPayload")
    private CardDetails encryptedPayload;

    @SerializedName("tokenRequestorId")
    private String tokenRequestorId;

    @SerializedName("paymentAppInstanceId")
    private String paymentAppInstanceId;

    public PanRequest(String pan, String exp, String cvc, String secret, String tokenRequestorId, String paymentAppInstanceId) {
        this.encryptedPayload = new CardDetails(pan, exp, cvc, secret);
        this.tokenRequestorId = tokenRequestorId;
        this.paymentAppInstanceId = paymentAppInstanceId;
    }

    @Override
    public MppError getBody() {
        // The checks run in order: token requestor id, then the payload's presence, then
        // CardDetails.validate, whose error is returned unchanged. The payment app instance id is
        // not checked.
        if (TextUtils.isEmpty(tokenRequestorId)) {
            return new MppErrorImpl(505, "Token Requestor Id is empty.");
        }

        if (encryptedPayload == null) {
            return new MppErrorImpl(505, "PAN payload is empty.");
        }

        MppError errorMessage = encryptedPayload.validate();
        if (errorMessage != null) {
            return errorMessage;
        }

        return null;
    }
}
