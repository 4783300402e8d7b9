/*
 * Singleton NotificationsUiState with value equality: any QuasaRex2 equals another, hashes to one
 * fixed constant and prints as QuasaRex.
 */
package com.renterio.home.ui.home.system_notifications;

import org.jetbrains.annotations.NotNull;

public final class QuasaRex2 implements NotificationsUiState {
    @NotNull
    public static final QuasaRex2 instance = new QuasaRex2();

    private QuasaRex2() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuasaRex2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps the equals contract, since every QuasaRex2 counts as equal.
        return 689253690;
    }

    @Override
    @NotNull
    public final String toString() {
        return "QuasaRex";
    }
}
