package com.sybetra.mpp;

/**
 * Result of the Google Pay token select dialog.
 */
public interface GooglePayTokenSelectListener extends CoreListener<MppError> {
    void onSuccess();
}
