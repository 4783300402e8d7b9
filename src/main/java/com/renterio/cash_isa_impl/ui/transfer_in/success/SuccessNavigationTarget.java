/*
 * Two singleton classes implement one marker interface, and each has a private constructor, so
 * INSTANCE is its only object; a target can be matched with == or instanceof.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.success;

import org.jetbrains.annotations.NotNull;

public interface SuccessNavigationTarget {
    public static final class DetailsTarget implements SuccessNavigationTarget {
        @NotNull
        public static final DetailsTarget INSTANCE = new DetailsTarget();

        private DetailsTarget() {
        }
    }

    public static final class HomeTarget implements SuccessNavigationTarget {
        @NotNull
        public static final HomeTarget INSTANCE = new HomeTarget();

        private HomeTarget() {
        }
    }
}
