/*
 * Lists the two supported banks screen events, Retry and Select, both data-free singletons; Select
 * carries no bank, so the chosen bank is not part of the event.
 */
package com.renterio.vrp_impl.ui.supportedBanks;

import org.jetbrains.annotations.NotNull;

public interface SupportedBanksEvent {
    public static final class Retry
    implements SupportedBanksEvent {
        @NotNull
        public static final Retry INSTANCE = new Retry();

        private Retry() {
        }
    }

    public static final class Select
    implements SupportedBanksEvent {
        @NotNull
        public static final Select INSTANCE = new Select();

        private Select() {
        }
    }
}
