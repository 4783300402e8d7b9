/*
 * Declares the actions the unsupported banks screen can emit, each a data-free singleton compared
 * by identity.
 */
package com.renterio.vrp_impl.ui.unsupportedBanks;

import org.jetbrains.annotations.NotNull;

public interface UnsupportedBanksAction {
    /**
     * Back is one shared instance, and its private constructor keeps a second one from being
     * created.
     */
    public static final class Back
    implements UnsupportedBanksAction {
        @NotNull
        public static final Back INSTANCE = new Back();

        private Back() {
        }
    }

    /**
     * Opens the supported banks list; data-free like Back.
     */
    public static final class SeeSupportedBanks
    implements UnsupportedBanksAction {
        @NotNull
        public static final SeeSupportedBanks INSTANCE = new SeeSupportedBanks();

        private SeeSupportedBanks() {
        }
    }
}
