package com.sybetra.mpp;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Receives the tokens of a card: its payment network, last four digits and token ids.
 */
public interface MppGetTokensListener extends CoreListener<MppError> {
    void onSuccess(@NonNull MppPaymentNetwork paymentNetwork, @NonNull String lastFourDigits, List<String> tokens);
}
