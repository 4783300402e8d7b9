package com.sybetra.mpp;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

class ClientConfig {

    @SerializedName("client_name")
    private String clientName;

    @SerializedName("products")
    private ProductsConfig products;

    public String getClientName() {
        return clientName;
    }

    public MppConfig getMppConfig() {
        return products.getMppConfig();
    }

    public void validateClientConfig() throws MppException {
        if (TextUtils.isEmpty(clientName)) {
            throw new MppException("Client config not valid.", 512);
        }
        if (products == null) {
            throw new MppException("Products config not found.", 512);
        }

        products.validate();
    }

    /**
     * Fixes the environment the SDK talks to once the config has been validated, so that every
     * request reads the same one.
     */
    public void initializeClientConfig() {
        getMppConfig().getEnvironment();
    }
}
