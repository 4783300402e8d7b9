package com.sybetra.mpp;

import androidx.annotation.NonNull;

/**
 * Samsung Pay wallet information callback.
 */
public interface SamsungPayWalletInfoListener extends CoreListener<MppError>
{
    /**
     * <p>Called when wallet information is returned.</p>
     *
     * @param samsungPayWalletInfo Samsung Pay wallet information.
     */
    void onSuccess(@NonNull SamsungPayWalletInfo samsungPayWalletInfo);
}
