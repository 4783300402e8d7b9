/*
 * Groups the "mcd" and "mpp" product configs. Validation requires only the mpp one and hands off
 * to MppConfig.validate.
 */
package com.sybetra.mpp;

import com.google.gson.annotations.SerializedName;

class ProductsConfig {
    @SerializedName("mcd")
    private McdConfig mcdConfig;

    @SerializedName("mpp")
    private MppConfig mppConfig;

    public MppConfig getMppConfig() {
        return mppConfig;
    }

    public void validate() throws MppException {
        if (mppConfig == null) {
            throw new MppException("Mpp config not found.", 512);
        }

        mppConfig.validate();
    }


}
