package com.sybetra.mpp;

import android.os.Bundle;

/**
 * Receives the Samsung Pay SDK status (SpaySdk.SPAY_* codes) and its extra data.
 */
public interface SamsungPayStatusListener extends CoreListener<MppError> {
    void onSuccess(int status, Bundle bundle);
}
