package com.sybetra.mpp;

/**
 * Completion of an operation that returns no value.
 */
public interface MppListener extends CoreListener<MppError> {
    void onSuccess();
}
