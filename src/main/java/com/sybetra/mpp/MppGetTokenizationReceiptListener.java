package com.sybetra.mpp;

import java.util.List;

/**
 * Receives the push account receipt and the push methods available for it.
 */
public interface MppGetTokenizationReceiptListener extends CoreListener<MppError> {
    void onSuccess(String receipt, List<MppAvailablePushMethod> availablePushMethods);
}
