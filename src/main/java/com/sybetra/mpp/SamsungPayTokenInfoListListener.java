package com.sybetra.mpp;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Token information list callback that is invoked when attempting to get Samsung Pay token
 * information.
 */
public interface SamsungPayTokenInfoListListener extends CoreListener<MppError>
{
    /**
     * <p>Called when token information data is returned.</p>
     *
     * @param popResponse Samsung Pay specific token information.
     */
    void onSuccess(@NonNull List<SamsungPayTokenInfo> popResponse);
}
