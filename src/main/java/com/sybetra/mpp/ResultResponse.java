/*
 * Holds a Gson-mapped success flag and message. validate returns null for every instance, and a
 * missing "success" key leaves the flag false.
 */
package com.sybetra.mpp;

import com.google.gson.annotations.SerializedName;

class ResultResponse implements Validatable {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public MppError validate() {
        return null;
    }
}
