/*
 * Stateless singleton effect that equals any SelectFileEffect and has a fixed hash. Its
 * "SelectFile" label matches RequestAction.SelectFileAction's, so tell the two apart by type.
 */
package com.renterio.compliance.ui.bankStatementRequest.request;

import org.jetbrains.annotations.NotNull;

public final class SelectFileEffect implements RequestEffect {

    @NotNull
    public static final com.renterio.compliance.ui.bankStatementRequest.request.SelectFileEffect INSTANCE = new SelectFileEffect();

    private SelectFileEffect() {
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof com.renterio.compliance.ui.bankStatementRequest.request.SelectFileEffect;
        }
        return true;
    }

    public int hashCode() {
        return 1425391784;
    }

    @NotNull
    public String toString() {
        return "SelectFile";
    }
}
