package com.sybetra.mpp;

/**
 * State of a Google Pay token, mapped from the TapAndPay.TOKEN_STATE_* codes of TokenInfo.
 */
public enum GooglePayTokenState {
    TOKEN_STATE_NOT_FOUND(0),
    TOKEN_STATE_UNTOKENIZED(1),
    TOKEN_STATE_PENDING(2),
    TOKEN_STATE_NEEDS_IDENTITY_VERIFICATION(3),
    TOKEN_STATE_SUSPENDED(4),
    TOKEN_STATE_ACTIVE(5),
    TOKEN_STATE_FELICA_PENDING_PROVISIONING(6);

    private final int value;

    GooglePayTokenState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * @param tokenState a TapAndPay.TOKEN_STATE_* code
     * @return its state, TOKEN_STATE_NOT_FOUND for an unknown code
     */
    public static GooglePayTokenState getTokenState(int tokenState) {
        for (GooglePayTokenState state : values()) {
            if (state.value == tokenState) {
                return state;
            }
        }
        return TOKEN_STATE_NOT_FOUND;
    }
}
