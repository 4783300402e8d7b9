/*
 * Immutable value object describing one Samsung Pay token: its ID, state, payment network and
 * whether it is the default card. All four fields are final and set only in the constructor.
 */
package com.sybetra.mpp;

import androidx.annotation.NonNull;

/**
 * <p>Represents Samsung Pay specific token information.</p>
 */
public class SamsungPayTokenInfo
{
    private final String tokenId;
    private final SamsungPayTokenState tokenState;
    private final MppPaymentNetwork paymentNetwork;
    private final boolean selectedAsDefault;

    public SamsungPayTokenInfo(@NonNull String tokenId,
                               @NonNull SamsungPayTokenState tokenState,
                               @NonNull MppPaymentNetwork paymentNetwork,
                               boolean selectedAsDefault)
    {
        this.tokenId = tokenId;
        this.tokenState = tokenState;
        this.paymentNetwork = paymentNetwork;
        this.selectedAsDefault = selectedAsDefault;
    }

    public MppPaymentNetwork getPaymentNetwork()
    {
        return paymentNetwork;
    }

    public String getTokenId()
    {
        return tokenId;
    }

    public SamsungPayTokenState getTokenState()
    {
        return tokenState;
    }

    /**
     * Returns the flag exactly as passed to the constructor.
     */
    public boolean isSelectedAsDefault()
    {
        return selectedAsDefault;
    }
}
