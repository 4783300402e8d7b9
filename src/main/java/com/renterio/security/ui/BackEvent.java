/*
 * Value-style ActionAuthorizationEffect that records whether authentication succeeded; equals,
 * hashCode and toString depend only on isAuthenticationSuccessful.
 */
package com.renterio.security.ui;

import org.jetbrains.annotations.NotNull;

public final class BackEvent implements ActionAuthorizationEffect {
    public final boolean isAuthenticationSuccessful;

    public BackEvent(boolean isAuthenticationSuccessful) {
        this.isAuthenticationSuccessful = isAuthenticationSuccessful;
    }

    @Override
    @NotNull
    public final String toString() {
        // For example, new BackEvent(true) prints as Back(isAuthenticationSuccessful=true).
        return new StringBuilder("Back(isAuthenticationSuccessful=").append(this.isAuthenticationSuccessful).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackEvent)) {
            return false;
        }
        BackEvent backEvent = (BackEvent) obj;
        // Two events are equal when their flags match, so BackEvent(true) equals any other
        // BackEvent(true). hashCode uses Boolean.hashCode of the same flag to stay consistent with
        // equals.
        return this.isAuthenticationSuccessful == backEvent.isAuthenticationSuccessful;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isAuthenticationSuccessful);
    }
}
