package com.sybetra.mpp;

import androidx.annotation.NonNull;

/**
 * Receives the activation code of a card.
 */
public interface MppActivationCodeListener extends CoreListener<MppError> {
    void onSuccess(@NonNull String activationCode);
}
