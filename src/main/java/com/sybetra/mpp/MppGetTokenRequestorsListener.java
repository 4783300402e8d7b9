package com.sybetra.mpp;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Receives the token requestors available for a card.
 */
public interface MppGetTokenRequestorsListener extends CoreListener<MppError> {
    void onSuccess(@NonNull List<MppTokenRequestor> tokenRequestors);
}
