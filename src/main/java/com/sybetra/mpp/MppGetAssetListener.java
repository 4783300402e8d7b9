package com.sybetra.mpp;

import androidx.annotation.NonNull;

/**
 * Receives the media contents of an asset.
 */
public interface MppGetAssetListener extends CoreListener<MppError> {
    void onSuccess(@NonNull MppMediaContent[] mediaContents);
}
