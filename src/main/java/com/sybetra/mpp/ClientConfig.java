package com.sybetra.mpp;

import android.text.TextUtils;

import serialization.SerializedNameAlias;

class ClientConfig {

    @SerializedNameAlias("client_name")
    private String clientName;

    @SerializedNameAlias("products")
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
}
