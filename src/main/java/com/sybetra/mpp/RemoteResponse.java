package com.sybetra.mpp;

import serialization.SerializedNameAlias;

class RemoteResponse {
    private String traceId;

    @SerializedNameAlias("data")
    private com.google.gson.n_2 data;

    @SerializedNameAlias("error")
    private RemoteError error;

    public com.google.gson.n_2 getData() {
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
