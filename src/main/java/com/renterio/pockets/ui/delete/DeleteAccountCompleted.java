/*
 * Models a finished deletion as an event that records whether the deleted account was an interest
 * account. Equality and hashing both depend only on that one flag.
 */
package com.renterio.pockets.ui.delete;

import org.jetbrains.annotations.NotNull;

public final class DeleteAccountCompleted extends DeleteAccountEvent {
    public final boolean wasInterestAccount;

    public DeleteAccountCompleted(boolean wasInterestAccount) {
        super(null);
        this.wasInterestAccount = wasInterestAccount;
    }

    @Override
    @NotNull
    public final String toString() {
        // Prints the label Completed rather than the class name, for example
        // Completed(wasInterestAccount=true).
        return new StringBuilder("Completed(wasInterestAccount=").append(this.wasInterestAccount).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument or any other type fails this check and returns false.
        if (!(obj instanceof DeleteAccountCompleted)) {
            return false;
        }
        DeleteAccountCompleted other = (DeleteAccountCompleted) obj;
        // Two events are equal exactly when their flags match. This agrees with hashCode, which
        // uses Boolean.hashCode of the same flag.
        return this.wasInterestAccount == other.wasInterestAccount;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.wasInterestAccount);
    }
}
