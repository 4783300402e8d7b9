/*
 * Error part of a remote response envelope: a code read into MppRemoteErrorCode, a description and
 * optional field errors. RemoteErrorMapper turns it into an MppError.
 */
package com.sybetra.mpp;

import com.google.gson.annotations.SerializedName;

class RemoteError {
    @SerializedName("code")
    private MppRemoteErrorCode code;

    @SerializedName("description")
    private String description;

    @SerializedName("fieldErrors")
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
