package com.sybetra.mpp;

/**
 * Result of pushing a card to Google Pay.
 */
public interface MppPushCardToGooglePayListener extends CoreListener<MppError> {
    void onSuccess();
}
