/*
 * Gson-mapped response with a card's payment network, last four digits and token ID list. validate
 * returns a remote-data error for the first missing required field, or null.
 */
package com.sybetra.mpp;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MppGetTokensResponseData implements Validatable
{
    @SerializedName("lastFourDigits")
    private String lastFourDigits = null;
    @SerializedName("paymentNetwork")
    private MppPaymentNetwork paymentNetwork = null;
    @SerializedName("tokens")
    private List<String> tokens = null;

    @NonNull
    public String getLastFourDigits()
    {
        return lastFourDigits;
    }

    @NonNull
    public MppPaymentNetwork getPaymentNetwork()
    {
        return paymentNetwork;
    }

    /**
     * validate does not check the token list, so it may be null.
     */
    public List<String> getTokensIdList()
    {
        return tokens;
    }

    @Override
    public MppError validate()
    {
        // The network is checked before the digits, so a response missing both reports only the
        // network.
        if (paymentNetwork == null)
        {
            return new MppErrorImpl(MppErrorCode.REMOTE_DATA_ERROR, "Payment network field is empty.");
        }

        if (TextUtils.isEmpty(lastFourDigits))
        {
            return new MppErrorImpl(MppErrorCode.REMOTE_DATA_ERROR, "Last four digits field is empty.");
        }

        return null;
    }
}
