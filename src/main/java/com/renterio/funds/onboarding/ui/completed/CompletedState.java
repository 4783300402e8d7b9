/*
 * State for the completed screen; the nested CompletedStateEmpty's private constructor leaves
 * INSTANCE as its only instance.
 */
package com.renterio.funds.onboarding.ui.completed;

import org.jetbrains.annotations.NotNull;

public interface CompletedState {

    final class CompletedStateEmpty implements CompletedState {
        @NotNull
        public static final CompletedStateEmpty INSTANCE = new CompletedStateEmpty();

        private CompletedStateEmpty() {
        }
    }
}
