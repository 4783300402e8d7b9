package com.sybetra.mpp;

/**
 * One field-level error entry, giving the field name and its message.
 */
class FieldError {
    @SerializedNameAlias("field")
    private String field;

    @SerializedNameAlias("message")
    private String message;

    public String getField() {
        return field;
    }

    public String getMessage() {
        return message;
    }
}
