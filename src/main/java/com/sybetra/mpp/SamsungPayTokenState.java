/*
 * Samsung Pay token states, each tied to a status string, with fromValue mapping such a string
 * back to its constant.
 */
package com.sybetra.mpp;

public enum SamsungPayTokenState
{
    TOKEN_STATE_NOT_FOUND("NOT_FOUND"),
    TOKEN_STATE_ACTIVE("ACTIVE"),
    TOKEN_STATE_DISPOSED("DISPOSED"),
    TOKEN_STATE_EXPIRED("EXPIRED"),
    /**
     * The constant name differs from its string, so only "ENROLLED" maps here.
     */
    TOKEN_STATE_PENDING_ENROLLED("ENROLLED"),
    TOKEN_STATE_PENDING_PROVISION("PENDING_PROVISION"),
    TOKEN_STATE_SUSPENDED("SUSPENDED"),
    TOKEN_STATE_PENDING_ACTIVATION("PENDING_ACTIVATION");

    private String value;

    SamsungPayTokenState(String value)
    {
        this.value = value;
    }

    /**
     * Matching is exact and case-sensitive; "active", null or any unlisted string returns
     * TOKEN_STATE_NOT_FOUND, as does "NOT_FOUND" itself.
     */
    public static SamsungPayTokenState fromValue(String value)
    {
        for (SamsungPayTokenState samsungPayCardStatus : SamsungPayTokenState.values())
        {
            if (samsungPayCardStatus.value.equals(value))
            {
                return samsungPayCardStatus;
            }
        }

        return TOKEN_STATE_NOT_FOUND;
    }
}
