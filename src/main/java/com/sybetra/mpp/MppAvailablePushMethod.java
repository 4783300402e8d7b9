package com.sybetra.mpp;

import serialization.SerializedNameAlias;

/**
 * Push method available on service provider side.
 */
public class MppAvailablePushMethod {

    /**
     * The annotations name the serialized keys, so renaming a field keeps the wire name.
     */
    @SerializedNameAlias("type")
    private MppPushMethod type;

    @SerializedNameAlias("uri")
    private String uri;

    public MppPushMethod getType() {

        return type;
    }

    public String getUri() {

        return uri;
    }
}
