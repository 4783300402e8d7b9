/*
 * Linked-accounts widget states as singletons: EmptyState and LoadedState here, with RelinkAction
 * and UnlinkAction in the same package also implementing the interface.
 */
package com.renterio.home.ui.home.linked_accounts;

import org.jetbrains.annotations.NotNull;

public interface LinkedAccountsState {

    public static final class EmptyState implements LinkedAccountsState {
        @NotNull
        public static final EmptyState instance = new EmptyState();

        /**
         * Private constructors keep each state single, so identity checks work.
         */
        private EmptyState() {
        }
    }

    public static final class LoadedState implements LinkedAccountsState {
        @NotNull
        public static final LoadedState instance = new LoadedState();

        private LoadedState() {
        }
    }
}
