/*
 * Card networks, each paired with a Google Pay card network value, a Google Pay token provider
 * value and a Samsung Pay token provider string. Two lookups map incoming Google-side integer
 * codes or Samsung brands onto these constants. Unknown input falls back to CARD_NETWORK_NOT_FOUND
 * instead of returning null.
 */
package com.sybetra.mpp;

import androidx.annotation.Keep;

import com.samsung.android.sdk.samsungpay.v2.SpaySdk;

/**
 * <p>Card payment networks supported by MPP</p>
 */
@Keep
public enum MppPaymentNetwork
{
    /**
     * Card payment network is not recognised or is not supported
     */
    CARD_NETWORK_NOT_FOUND(0,
            0, ""),

    /**
     * American Express (Amex) card payment network
     */
    AMEX(1,
            2, "AX"),

    /**
     * Maestro card payment network
     */
    MAESTRO(8,
            3, "MC"),

    /**
     * MasterCard card payment network
     */
    MASTERCARD(3,
            3, "MC"),

    /**
     * VISA card payment network
     */
    VISA(4, 4, "VI"),

    /**
     * Mir card payment network
     */
    MIR(13, 16, "MI");

    /**
     * Matches the integer code that getPaymentNetwork switches on.
     */
    private final int mGooglePayCardNetwork;
    /**
     * MAESTRO and MASTERCARD share the value 3, so this value cannot tell them apart.
     */
    private final int mGooglePayTokenProvider;
    /**
     * MAESTRO and MASTERCARD also share "MC" here.
     */
    private final String mSamsungPayTokenProvider;

    MppPaymentNetwork(int googlePayCardNetwork, int googlePayTokenProvider, String samsungPayTokenProvider)
    {
        mGooglePayCardNetwork = googlePayCardNetwork;
        mGooglePayTokenProvider = googlePayTokenProvider;
        mSamsungPayTokenProvider = samsungPayTokenProvider;
    }

    /**
     * Each case equals the constant's first constructor argument; for example, 8 returns MAESTRO
     * and 0 or 99 returns CARD_NETWORK_NOT_FOUND.
     */
    public static MppPaymentNetwork getPaymentNetwork(int networkCode)
    {
        switch (networkCode)
        {
            case 1:
                return AMEX;

            case 8:
                return MAESTRO;

            case 3:
                return MASTERCARD;

            case 13:
                return MIR;

            case 4:
                return VISA;

            default:
                // Card network not found
                return CARD_NETWORK_NOT_FOUND;
        }
    }

    public static MppPaymentNetwork getSamsungPaymentNetwork(SpaySdk.Brand brand)
    {
        // Switching on a null brand throws NullPointerException; Maestro and Mir have no case here
        // and map to CARD_NETWORK_NOT_FOUND.
        switch (brand)
        {
            case AMERICANEXPRESS:
                return AMEX;

            case MASTERCARD:
                return MASTERCARD;

            case VISA:
                return VISA;

            default:
                return CARD_NETWORK_NOT_FOUND;
        }
    }

    public int getGooglePayCardNetwork()
    {
        return mGooglePayCardNetwork;
    }

    public int getGooglePayTokenProvider()
    {
        return mGooglePayTokenProvider;
    }

    public String getSamsungPayTokenProvider()
    {
        return mSamsungPayTokenProvider;
    }
}
