/*
 * Provides one data-free UnsupportedBanksEvent instance, shared through INSTANCE; the private
 * constructor prevents any others.
 */
package com.renterio.vrp_impl.ui.unsupportedBanks;

import org.jetbrains.annotations.NotNull;

public final class UnsupportedBanksCallbacks
implements UnsupportedBanksEvent {
    @NotNull
    public static final UnsupportedBanksCallbacks INSTANCE = new UnsupportedBanksCallbacks();

    private UnsupportedBanksCallbacks() {
    }
}
