/*
 * Validates an activation payload before it is sent. The card id and secret checks inherited from
 * CardRequest run first, then the payment app instance id is checked, while walletId and deviceId
 * are serialized as given.
 */
package com.sybetra.mpp;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

class ActivationRequest extends CardRequest {
    @SerializedName("walletId")
    private String walletId;

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("paymentAppInstanceId")
    private String paymentAppInstanceId;

    public ActivationRequest(String cardId, String cardSecret, String walletId, String deviceId, String paymentAppInstanceId) {
        super(cardId, cardSecret);
        this.walletId = walletId;
        this.deviceId = deviceId;
        this.paymentAppInstanceId = paymentAppInstanceId;
    }

    @Override
    public MppError getBody() {
        // An inherited failure is returned unchanged, so a bad card id is reported before an empty
        // or 49-character instance id. A null result means every check passed.
        final MppError parentError = super.getBody();
        if (parentError != null) {
            return parentError;
        }

        if (TextUtils.isEmpty(paymentAppInstanceId)) {
            return new MppErrorImpl(505, "Payment App Instance Id is empty.");
        }

        if (paymentAppInstanceId.length() > 48) {
            return new MppErrorImpl(505, "Payment App Instance Id is too long.");
        }

        return null;
    }
}
