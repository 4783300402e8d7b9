/*
 * Gson-mapped response holding a tokenization payload, its last four card digits, payment network,
 * billing address and token IDs. Keys absent from the JSON leave their fields null. validate
 * returns the first missing required field as a remote-data error, or null when all are present.
 */
package com.sybetra.mpp;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MppGetOemTokenizationDataResponseData implements Validatable
{
    @SerializedName("billingAddress")
    private MppBillingAddress billingAddress = null;
    @SerializedName("lastFourDigits")
    private String lastFourDigits = null;
    @SerializedName("opaquePaymentCard")
    private String opaquePaymentCard = null;
    @SerializedName("paymentNetwork")
    private MppPaymentNetwork paymentNetwork = null;
    @SerializedName("tokens")
    private List<String> tokens = null;

    public MppBillingAddress getBillingAddress()
    {
        return billingAddress;
    }

    @NonNull
    public String getLastFourDigits()
    {
        return lastFourDigits;
    }

    @NonNull
    public String getOpaquePaymentCard()
    {
        return opaquePaymentCard;
    }


    @NonNull
    public MppPaymentNetwork getPaymentNetwork()
    {
        return paymentNetwork;
    }

    /**
     * Neither this list nor the billing address is checked by validate, so either may be null.
     */
    public List<String> getTokensIdList()
    {
        return tokens;
    }

    @Override
    public MppError validate()
    {
        // Checks run in a fixed order and stop at the first failure, so an empty payload with
        // missing digits reports only the payload.
        if (TextUtils.isEmpty(opaquePaymentCard))
        {
            return new MppErrorImpl(MppErrorCode.REMOTE_DATA_ERROR, "Opaque Payment Card field is empty.");
        }

        if (TextUtils.isEmpty(lastFourDigits))
        {
            return new MppErrorImpl(MppErrorCode.REMOTE_DATA_ERROR, "Last four digits field is empty.");
        }

        if (paymentNetwork == null)
        {
            return new MppErrorImpl(MppErrorCode.REMOTE_DATA_ERROR, "Payment network field is empty.");
        }

        return null;
    }
}
