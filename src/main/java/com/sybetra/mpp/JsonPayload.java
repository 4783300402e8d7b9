package com.sybetra.mpp;

import com.google.gson.Gson;

/**
 * Request body sent as JSON. BaseRequest.send() runs both checks (getData(), then getBody())
 * before anything goes to the network: a non-null value from either becomes the failure.
 */
abstract class JsonPayload {

    /**
     * Check that runs before the field validation; payloads of this SDK have none, so null.
     */
    public Object getData() {
        return null;
    }

    /**
     * Validates the payload's fields.
     *
     * @return the validation error, or null when the payload may be sent
     */
    public abstract MppError getBody();

    public String toJson(Gson gson) {
        return gson.toJson(this);
    }
}
