/*
 * JSON request body carrying an encrypted card number with its key, key fingerprint and initial
 * vector, plus wallet, device and payment app instance ids. getBody returns a 505 error for the
 * first broken rule, or null when the body is valid.
 */
package com.sybetra.mpp;

import com.google.gson.annotations.SerializedName;

import android.text.TextUtils;

class EncryptedPanRequestData extends JsonPayload {

    @SerializedName("encryptedPayload")
    private CardDetails encryptedPayload;

    @SerializedName("walletId")
    private String walletId;

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("paymentAppInstanceId")
    private String paymentAppInstanceId;

    public EncryptedPanRequestData(String encryptedCardData, String publicKeyFingerprint,
                                   String encryptedKey, String initialVector,
                                   String walletId, String deviceId, String paymentAppInstanceId) {
        // The four encryption values are nested in one CardDetails object, serialized under
        // "encryptedPayload".
        this.encryptedPayload = new CardDetails(encryptedCardData, publicKeyFingerprint, encryptedKey, initialVector);
        this.walletId = walletId;
        this.deviceId = deviceId;
        this.paymentAppInstanceId = paymentAppInstanceId;
    }

    @Override
    public MppError getBody() {
        if (encryptedPayload == null) {
            return new MppErrorImpl(505, "PAN payload is empty.");
        }

        if (TextUtils.isEmpty(paymentAppInstanceId)) {
            return new MppErrorImpl(505, "Payment App Instance Id is empty.");
        }

        if (paymentAppInstanceId.length() > 48) {
            return new MppErrorImpl(505, "Payment App Instance Id is too long.");
        }

        // Once the instance id passes, the result of CardDetails.validate decides validity.
        return encryptedPayload.validate();
    }
}
