/*
 * Response data listing token requestors, checked through Validatable after BaseTokenRequest
 * parses it.
 */
package com.sybetra.mpp;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Token requestor config, list of available token requestors.
 */
class TokenRequestorsConfig implements Validatable {

    @SerializedName("tokenRequestors")
    private List<MppTokenRequestor> tokenRequestors;

    public List getTokenRequestors() {
        return tokenRequestors;
    }

    @Override
    public MppError validate() {
        // A null list fails with 507, but an empty list passes. Otherwise each requestor needs an
        // id, a type and a consumer-facing name, checked in that order, and the first gap ends the
        // loop.
        if (tokenRequestors == null) {
            return new MppErrorImpl(507, "Token Requestors array is null.");
        }

        for (MppTokenRequestor tokenRequestor : tokenRequestors) {

            if (TextUtils.isEmpty(tokenRequestor.getTokenRequestorId())) {
                return new MppErrorImpl(507, "Token Requestor Id value is empty.");
            }

            if (tokenRequestor.getTokenRequestorType() == null) {
                return new MppErrorImpl(507, "Token Requestor type is empty.");
            }

            if (TextUtils.isEmpty(tokenRequestor.getConsumerFacingEntityName())) {
                return new MppErrorImpl(507, "Token Requestor Consumer Facing Entity Name is empty.");
            }
        }
        return null;
    }
}
