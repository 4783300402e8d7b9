/*
 * Value object holding two int codes, error and action. Equality and hashing cover both fields, so
 * instances with the same codes compare equal.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.declaration;

import org.jetbrains.annotations.NotNull;

public final class DeclarationError {
    public final int error;
    public final int action;

    public DeclarationError(int i, int i2) {
        this.error = i;
        this.action = i2;
    }

    @Override
    @NotNull
    public final String toString() {
        // Example: error=3 and action=5 give the string "Error(error=3, action=5)".
        StringBuilder sbAppend = new StringBuilder("Error(error=").append(this.error).append(", action=");
        return sbAppend.append(this.action).append(")").toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeclarationError)) {
            return false;
        }
        DeclarationError declarationError = (DeclarationError) other;
        // Both codes must match. An object of any other class, including null, returns false from
        // the instanceof check.
        return this.error == declarationError.error && this.action == declarationError.action;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so error=3 and action=5 hash to 3*31+5 = 98.
        return (Integer.hashCode(this.error) * 31) + Integer.hashCode(this.action);
    }
}
