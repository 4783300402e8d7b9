/*
 * A single TrackerAction for going back: the private constructor makes INSTANCE the only object,
 * so equals accepts any BackAction and toString yields "Back".
 */
package com.renterio.quasarex.ui.tracker;

import org.jetbrains.annotations.NotNull;

public final class BackAction implements TrackerAction {
    @NotNull
    public final static BackAction INSTANCE = new BackAction();
    private BackAction() {}

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BackAction)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1815528645;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Back";
    }
}
