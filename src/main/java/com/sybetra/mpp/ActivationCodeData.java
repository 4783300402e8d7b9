/*
 * Holds the activation code read from the JSON key "activationCode"; validate returns error 507
 * when the code is null or empty, and null when it is valid.
 */
package com.sybetra.mpp;

import com.google.gson.annotations.SerializedName;

import android.text.TextUtils;

class ActivationCodeData implements Validatable {

    @SerializedName("activationCode")
    private String activationCode;

    public String getActivationCode() {
        return activationCode;
    }

    @Override
    public MppError validate() {
        if (TextUtils.isEmpty(activationCode)) {
            return new MppErrorImpl(507, "Activation Code is empty.");
        }
        return null;
    }
}
