package com.sybetra.mpp;

/**
 * Result of the Google Pay token delete dialog.
 */
public interface GooglePayTokenDeleteListener extends CoreListener<MppError> {
    void onSuccess();
}
