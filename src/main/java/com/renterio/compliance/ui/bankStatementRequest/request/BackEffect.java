/*
 * A stateless singleton effect that every other BackEffect instance equals, with a fixed hash. It
 * prints as "Back", the same text RequestAction.BackAction prints, so only the type can tell them
 * apart.
 */
package com.renterio.compliance.ui.bankStatementRequest.request;

import org.jetbrains.annotations.NotNull;

public final class BackEffect implements RequestEffect {

    @NotNull
    public static final com.renterio.compliance.ui.bankStatementRequest.request.BackEffect INSTANCE = new BackEffect();

    private BackEffect() {
    }

    /**
     * The reference check comes first and instanceof decides otherwise, so null or any other type
     * returns false.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof com.renterio.compliance.ui.bankStatementRequest.request.BackEffect;
        }
        return true;
    }

    public int hashCode() {
        return 1000558839;
    }

    @NotNull
    public String toString() {
        return "Back";
    }
}
