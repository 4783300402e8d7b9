/*
 * Read-only model of one push method from JSON: Gson fills both private fields by their serialized
 * keys.
 */
package com.sybetra.mpp;

import com.google.gson.annotations.SerializedName;

/**
 * Push method available on service provider side.
 */
public class MppAvailablePushMethod {

    /**
     * Null when the JSON omits this key.
     */
    @SerializedName("type")
    private MppPushMethod type;

    @SerializedName("uri")
    private String uri;

    public MppPushMethod getType() {

        return type;
    }

    public String getUri() {

        return uri;
    }
}
