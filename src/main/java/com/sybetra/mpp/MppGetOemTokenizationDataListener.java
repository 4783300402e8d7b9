package com.sybetra.mpp;

import androidx.annotation.NonNull;

/**
 * Receives the OEM tokenization data of a card.
 */
public interface MppGetOemTokenizationDataListener extends CoreListener<MppError> {
    void onSuccess(@NonNull MppGetOemTokenizationDataResponseData responseData);
}
