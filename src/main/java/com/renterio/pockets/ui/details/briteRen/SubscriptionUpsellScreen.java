/*
 * Single shared BriteRenScreen value whose text form, "SubscriptionUpsell", omits the Screen
 * suffix of the class name. The private constructor leaves instance as the only object, equals
 * accepts any SubscriptionUpsellScreen, and hashCode is constant.
 */
package com.renterio.pockets.ui.details.briteRen;

import org.jetbrains.annotations.NotNull;

public final class SubscriptionUpsellScreen implements BriteRenScreen {
    @NotNull
    public static final SubscriptionUpsellScreen instance = new SubscriptionUpsellScreen();

    private SubscriptionUpsellScreen() {
    }

    @Override
    @NotNull
    public final java.lang.String toString() {
        return "SubscriptionUpsell";
    }

    @Override
    public final int hashCode() {
        return -2065773050;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // Null and other screen types fail this test, so they compare unequal.
        if ((other instanceof com.renterio.pockets.ui.details.briteRen.SubscriptionUpsellScreen) == false) {
            return false;
        }
        return true;
    }
}
