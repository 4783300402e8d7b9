/*
 * Holds one environment's API credentials, service URL and public key data as read from config.
 */
package com.sybetra.mpp;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

class EnvironmentConfig {
    @SerializedName("api_key_id")
    private String apiKeyId;

    @SerializedName("api_key")
    private String apiKey;

    @SerializedName("url")
    private String url;

    @SerializedName("public_key")
    private String publicKey;

    @SerializedName("public_key_fingerprint")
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

    /**
     * Only the key and key id are required. A null url passes, and BaseTokenRequest then uses its
     * built-in base URL.
     */
    public void validateEnvironment() throws MppException {
        if (TextUtils.isEmpty(apiKey) || TextUtils.isEmpty(apiKeyId)) {
            throw new MppException("Environment config not valid.", 512);
        }
    }
}
