package com.sybetra.mpp;

import androidx.annotation.NonNull;

/**
 * Result of pushing a card to Samsung Pay.
 */
public interface MppPushCardToSamsungPayListener extends CoreListener<MppError> {
    void onSuccess(@NonNull SamsungPayTokenInfo tokenInfo);
}
