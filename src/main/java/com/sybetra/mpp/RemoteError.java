package com.sybetra.mpp;

import serialization.SerializedNameAlias;

class RemoteError {
    @SerializedNameAlias("code")
    private MppRemoteErrorCode code;

    @SerializedNameAlias("description")
    private String description;

    @SerializedNameAlias("fieldErrors")
    private FieldError[] fieldErrors;

    public MppRemoteErrorCode getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public FieldError[] getFieldErrors() {
        return fieldErrors;
    }

}
