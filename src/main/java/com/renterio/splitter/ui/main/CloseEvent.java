/*
 * A MainEvent that carries one boolean and is compared by value, so two events with the same flag
 * are equal.
 */
package com.renterio.splitter.ui.main;

import org.jetbrains.annotations.NotNull;

public final class CloseEvent implements MainEvent {
    public final boolean isSaved;

    public CloseEvent(boolean isSaved) {
        this.isSaved = isSaved;
    }

    @Override
    @NotNull
    public final String toString() {
        return android.support.v4.media.a_2.r(new StringBuilder("Close(isSaved="), this.isSaved, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        // Example: new CloseEvent(true) equals another new CloseEvent(true) but not new
        // CloseEvent(false); null fails the instanceof test and gives false.
        if (this != obj) {
            return (obj instanceof CloseEvent) && this.isSaved == ((CloseEvent) obj).isSaved;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on the flag, so equal events hash alike.
        return Boolean.hashCode(this.isSaved);
    }
}
