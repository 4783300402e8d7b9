/*
 * Declares two singleton markers, ActivityDestination and OverviewDestination, for the pocket
 * details screen. Their private constructors leave INSTANCE as the only object of each, so a value
 * can be matched by identity or by type.
 */
package com.renterio.pockets.ui.details;

import org.jetbrains.annotations.NotNull;

public interface PocketDetailsDestination {

    public static final class ActivityDestination implements PocketDetailsDestination {
        @NotNull
        public static final ActivityDestination INSTANCE = new ActivityDestination();

        private ActivityDestination() {
        }
    }

    public static final class OverviewDestination implements PocketDetailsDestination {
        @NotNull
        public static final OverviewDestination INSTANCE = new OverviewDestination();

        private OverviewDestination() {
        }
    }
}
