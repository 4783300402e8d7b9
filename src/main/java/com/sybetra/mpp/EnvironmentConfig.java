package com.sybetra.mpp;

import android.text.TextUtils;

import serialization.SerializedNameAlias;

class EnvironmentConfig {
    @SerializedNameAlias("api_key_id")
    private String apiKeyId;

    @SerializedNameAlias("api_key")
    private String apiKey;

    @SerializedNameAlias("url")
    private String url;

    @SerializedNameAlias("public_key")
    private String publicKey;

    @SerializedNameAlias("public_key_fingerprint")
    private String publicKeyFingerprint;

    public String getApiKey() {
        return apiKey;
    }

    public String getApiKeyId() {
        return apiKeyId;
    }

    public String getUrl() {
        return url;
    }

    public void validateEnvironment() throws MppException {
        if (TextUtils.isEmpty(apiKey) || TextUtils.isEmpty(apiKeyId)) {
            throw new MppException("Environment config not valid.", 512);
        }
    }
}
