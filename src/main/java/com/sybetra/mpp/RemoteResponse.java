/*
 * Envelope of token-management responses: an error object and raw data, which each request
 * subclass parses into its own type later.
 */
package com.sybetra.mpp;

import com.google.gson.annotations.SerializedName;

class RemoteResponse {
    /**
     * Set from the Mea-Trace-Id response header after parsing, which overwrites any parsed value.
     */
    private String traceId;

    @SerializedName("data")
    private com.google.gson.JsonElement data;

    @SerializedName("error")
    private RemoteError error;

    public com.google.gson.JsonElement getData() {
        return data;
    }

    public RemoteError getError() {
        return error;
    }

    public String getTraceId() {
        return traceId;
    }

    public boolean hasError() {
        return this.error != null;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
