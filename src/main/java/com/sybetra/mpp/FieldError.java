/*
 * One pair of field name and message, mapped from the JSON keys "field" and "message", with
 * getters only.
 */
package com.sybetra.mpp;

import com.google.gson.annotations.SerializedName;

class FieldError {
    @SerializedName("field")
    private String field;

    @SerializedName("message")
    private String message;

    public String getField() {
        return field;
    }

    public String getMessage() {
        return message;
    }
}
