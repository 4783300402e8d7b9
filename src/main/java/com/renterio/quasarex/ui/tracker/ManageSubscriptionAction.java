/*
 * Singleton TrackerAction for managing the subscription; with the private constructor only
 * INSTANCE exists, equality depends on type alone, the hash is constant and the text is
 * "ManageSubscription".
 */
package com.renterio.quasarex.ui.tracker;

import org.jetbrains.annotations.NotNull;

public final class ManageSubscriptionAction implements TrackerAction {
    @NotNull
    public final static ManageSubscriptionAction INSTANCE = new ManageSubscriptionAction();
    private ManageSubscriptionAction() {}

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ManageSubscriptionAction)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1071780234;
    }

    @Override
    @NotNull
    public final String toString() {
        return "ManageSubscription";
    }
}
