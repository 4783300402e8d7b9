/*
 * Wraps a list of account ranges as a JSON payload, and getBody reports an incorrect-input error
 * when the list is null or empty, otherwise null.
 */
package com.sybetra.mpp;

import java.util.List;

import com.google.gson.annotations.SerializedName;

class AccountRangesData extends JsonPayload
{
    @SerializedName("accountRanges")
    private List<String> accountRanges;

    public AccountRangesData(List<String> accountRanges)
    {
        this.accountRanges = accountRanges;
    }

    @Override
    public MppError getBody()
    {
        // A null result means the payload is acceptable; only the list's size is checked, so a
        // list of blank strings still passes.
        if (accountRanges != null && !accountRanges.isEmpty())
        {
            return null;
        }
        else
        {
            return new MppErrorImpl(MppErrorCode.INCORRECT_INPUT_DATA);
        }
    }
}
