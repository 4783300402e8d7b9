package com.sybetra.mpp;

import serialization.SerializedNameAlias;

class ResultResponse implements Validatable {

    @SerializedNameAlias("success")
    private boolean success;

    @SerializedNameAlias("message")
    private String message;

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Always passes. A response without "success" leaves the field false.
     */
    @Override
    public MppError validate() {
        return null;
    }
}
