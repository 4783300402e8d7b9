/*
 * Gson-mapped response carrying a push account receipt, available push methods, last four digits
 * and payment network. validate requires a non-empty receipt and a non-null push method list and
 * returns a remote-data error for the first one missing.
 */
package com.sybetra.mpp;

import android.text.TextUtils;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MppGetTokenizationReceiptResponseData implements Validatable
{
    /**
     * A JSON null or an absent key leaves this null.
     */
    @SerializedName("availablePushMethods")
    private List<MppAvailablePushMethod> availablePushMethods = null;

    @SerializedName("lastFourDigits")
    private String lastFourDigits = null;

    @SerializedName("paymentNetwork")
    private MppPaymentNetwork paymentNetwork = null;

    @SerializedName("receipt")
    private String receipt = null;

    public List<MppAvailablePushMethod> getAvailablePushMethods()
    {
        return availablePushMethods;
    }

    public String getLastFourDigits()
    {
        return lastFourDigits;
    }

    public MppPaymentNetwork getPaymentNetwork()
    {
        return paymentNetwork;
    }

    public String getPushAccountReceipt()
    {
        return receipt;
    }

    @Override
    public MppError validate()
    {
        if (TextUtils.isEmpty(receipt))
        {
            return new MppErrorImpl(MppErrorCode.REMOTE_DATA_ERROR, "Receipt is empty.");
        }

        // Only a null list fails; an empty list passes validation.
        if (availablePushMethods == null)
        {
            return new MppErrorImpl(MppErrorCode.REMOTE_DATA_ERROR, "Available push methods array is empty.");
        }
        return null;
    }
}
