package com.sybetra.mpp;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * The encrypted card payload ("encryptedPayload" of the encrypted-PAN requests): the encrypted card
 * data, the fingerprint of the server public key it was encrypted for, the encrypted secret key
 * and the initialization vector.
 */
class CardDetails {

    @SerializedName("encryptedData")
    private String encryptedData;

    @SerializedName("publicKeyFingerprint")
    private String publicKeyFingerprint;

    @SerializedName("encryptedKey")
    private String encryptedKey;

    @SerializedName("iv")
    private String initialVector;

    public CardDetails(String encryptedData, String publicKeyFingerprint, String encryptedKey, String initialVector) {
        this.encryptedData = encryptedData;
        this.publicKeyFingerprint = publicKeyFingerprint;
        this.encryptedKey = encryptedKey;
        this.initialVector = initialVector;
    }

    /**
     * @return 505 naming the first empty field, or null when all four are set
     */
    public MppError validate() {
        if (TextUtils.isEmpty(encryptedData)) {
            return new MppErrorImpl(505, "Encrypted card data is empty.");
        }
        if (TextUtils.isEmpty(publicKeyFingerprint)) {
            return new MppErrorImpl(505, "Public key fingerprint is empty.");
        }
        if (TextUtils.isEmpty(encryptedKey)) {
            return new MppErrorImpl(505, "Encrypted key is empty.");
        }
        if (TextUtils.isEmpty(initialVector)) {
            return new MppErrorImpl(505, "Initial vector is empty.");
        }
        return null;
    }
}
