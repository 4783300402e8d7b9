/*
 * Single shared BriteRenScreen value whose text form is "ActivityFeed". The private constructor
 * leaves instance as the only object, equals accepts any ActivityFeedScreen, and hashCode is
 * constant, so equal objects hash alike.
 */
package com.renterio.pockets.ui.details.briteRen;

import org.jetbrains.annotations.NotNull;

public final class ActivityFeedScreen implements BriteRenScreen {
    @NotNull
    public static final ActivityFeedScreen instance = new ActivityFeedScreen();

    private ActivityFeedScreen() {
    }

    @Override
    @NotNull
    public final java.lang.String toString() {
        return "ActivityFeed";
    }

    @Override
    public final int hashCode() {
        return 1417309289;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // Null fails the instanceof test, so equals(null) returns false.
        if ((other instanceof com.renterio.pockets.ui.details.briteRen.ActivityFeedScreen) == false) {
            return false;
        }
        return true;
    }
}
