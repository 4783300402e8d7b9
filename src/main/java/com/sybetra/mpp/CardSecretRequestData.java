/*
 * JSON request body that identifies a card by its id and secret, together with wallet, device and
 * payment app instance ids. getBody does the validation: it returns the first broken rule as an
 * error with code 505, or null when the body may be sent.
 */
package com.sybetra.mpp;

import com.google.gson.annotations.SerializedName;

import android.text.TextUtils;

class CardSecretRequestData extends JsonPayload {

    @SerializedName("cardId")
    private String cardId;

    @SerializedName("cardSecret")
    private String cardSecret;

    @SerializedName("walletId")
    private String walletId;

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("paymentAppInstanceId")
    private String paymentAppInstanceId;

    public CardSecretRequestData(String cardId, String cardSecret, String walletId, String deviceId, String paymentAppInstanceId) {
        this.cardId = cardId;
        this.cardSecret = cardSecret;
        this.walletId = walletId;
        this.deviceId = deviceId;
        this.paymentAppInstanceId = paymentAppInstanceId;
    }

    @Override
    public MppError getBody() {
        // Checks run in order and stop at the first failure, so a body with both an empty card id
        // and an empty secret reports only the card id. Limits are 128 characters for the id, 64
        // for the secret and 48 for the instance id; walletId and deviceId are not checked.
        if (TextUtils.isEmpty(cardId)) {
            return new MppErrorImpl(505, "Card id is empty.");
        }

        if (cardId.length() > 128) {
            return new MppErrorImpl(505, "Card Id is too long.");
        }

        if (TextUtils.isEmpty(cardSecret)) {
            return new MppErrorImpl(505, "Card secret is empty.");
        }

        if (cardSecret.length() > 64) {
            return new MppErrorImpl(505, "Card secret is too long.");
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
