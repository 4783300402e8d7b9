/*
 * Stateless singleton effect printed as "UploadSuccessScreen". It equals any instance of its class
 * and has a fixed hash, so INSTANCE behaves as a single value in sets and comparisons.
 */
package com.renterio.compliance.ui.bankStatementRequest.request;

import org.jetbrains.annotations.NotNull;

public final class UploadSuccessEffect implements RequestEffect {

    @NotNull
    public static final com.renterio.compliance.ui.bankStatementRequest.request.UploadSuccessEffect INSTANCE = new UploadSuccessEffect();

    private UploadSuccessEffect() {
    }

    /**
     * The same reference returns true; otherwise instanceof decides, so null and other effect
     * types return false.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof com.renterio.compliance.ui.bankStatementRequest.request.UploadSuccessEffect;
        }
        return true;
    }

    public int hashCode() {
        return -1280746562;
    }

    @NotNull
    public String toString() {
        return "UploadSuccessScreen";
    }
}
