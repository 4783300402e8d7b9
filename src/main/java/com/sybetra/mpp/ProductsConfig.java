package com.sybetra.mpp;

import serialization.SerializedNameAlias;

class ProductsConfig {
    @SerializedNameAlias("mcd")
    private McdConfig mcdConfig;

    @SerializedNameAlias("mpp")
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
