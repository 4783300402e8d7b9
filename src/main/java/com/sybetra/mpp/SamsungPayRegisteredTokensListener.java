package com.sybetra.mpp;

import androidx.annotation.NonNull;

import com.samsung.android.sdk.samsungpay.v2.card.Card;

import java.util.List;

/**
 * All registered tokens callback listener that is used as result callback when performing
 * Samsung Pay operation.
 *
 * @see SamsungPayCardListener
 */
public interface SamsungPayRegisteredTokensListener extends CoreListener<MppError>
{
    /**
     * <p>Called when tokens are successfully received.</p>
     *
     * @param registeredTokens Registered tokens list.
     */
    void onSuccess(@NonNull List<Card> registeredTokens);
}
