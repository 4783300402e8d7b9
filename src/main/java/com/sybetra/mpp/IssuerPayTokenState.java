package com.sybetra.mpp;

/**
 * State of an Issuer Pay token, as the "state" column of the token provider holds it.
 */
public enum IssuerPayTokenState {
    UNTOKENIZED(1),
    PENDING(2),
    NEEDS_IDENTITY_VERIFICATION(3),
    SUSPENDED(4),
    ACTIVE(5);

    private final int value;

    IssuerPayTokenState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * @throws IllegalStateException for a value no state has (IssuerPayTokenManager reports it as 505)
     */
    public static IssuerPayTokenState valueOf(int value) {
        for (IssuerPayTokenState state : values()) {
            if (state.value == value) {
                return state;
            }
        }
        throw new IllegalStateException("Unknown Issuer Pay token state: " + value);
    }
}
