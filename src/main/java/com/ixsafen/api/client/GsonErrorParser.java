/*
 * Turns an error response's body into `ErrorData` with Gson, reading the body text through the
 * response's `c` field.
 */
package com.ixsafen.api.client;

import Kx.r_2;

import com.google.gson.Gson;
import com.ixsafen.api.client.data.ErrorData;

public final class GsonErrorParser implements ErrorParser {
    public final Gson gson;

    public GsonErrorParser(Gson gson) {
        this.gson = gson;
    }

    @Override // com.ixsafen.api.client.ErrorParser
    public final ErrorData parseError(r_2 errorResponse) {
        try {
            String errorBody = errorResponse.c.f();
            return (ErrorData) this.gson.f(ErrorData.class, errorBody);
        } catch (Exception unused) {
            return null;
        }
    }
}
