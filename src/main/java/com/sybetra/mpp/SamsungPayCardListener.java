package com.sybetra.mpp;

import androidx.annotation.NonNull;

import com.samsung.android.sdk.samsungpay.v2.card.Card;

/**
 * Single card callback listener that is used as result callback when performing Samsung Pay
 * operation.
 *
 * @see SamsungPayRegisteredTokensListener
 */
public interface SamsungPayCardListener extends CoreListener<MppError>
{
    /**
     * <p>Called when token was successfully added</p>
     *
     * @param card Newly added card
     */
    void onSuccess(@NonNull Card card);
}
