/*
 * Singleton TrackerAction for ordering a card; INSTANCE is the only instance, equals matches by
 * type alone, and hashCode is a fixed constant so it agrees with equals.
 */
package com.renterio.quasarex.ui.tracker;

import org.jetbrains.annotations.NotNull;

public final class CardOrderAction implements TrackerAction {
    @NotNull
    public final static CardOrderAction INSTANCE = new CardOrderAction();
    private CardOrderAction() {}

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CardOrderAction)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 449848394;
    }

    @Override
    @NotNull
    public final String toString() {
        return "CardOrder";
    }
}
