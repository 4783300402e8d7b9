package com.sybetra.mpp;

import androidx.annotation.NonNull;

/**
 * Result of a token activation request.
 */
public interface MppActivateListener extends CoreListener<MppError> {
    void onSuccess();
}
