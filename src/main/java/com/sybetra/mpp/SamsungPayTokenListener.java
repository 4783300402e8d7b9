package com.sybetra.mpp;

import androidx.annotation.NonNull;

/**
 * Single token information callback that is used as result callback when performing Samsung Pay
 * operation.
 */
public interface SamsungPayTokenListener extends CoreListener<MppError>
{
    /**
     * <p>Called when token information data is returned.</p>
     *
     * @param samsungPayTokenInfo Samsung Pay specific token information.
     */
    void onSuccess(@NonNull SamsungPayTokenInfo samsungPayTokenInfo);
}
