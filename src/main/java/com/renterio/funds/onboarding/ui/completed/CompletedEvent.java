/*
 * Events for the completed screen; the nested CompletedEventEmpty's private constructor leaves
 * INSTANCE as its only instance.
 */
package com.renterio.funds.onboarding.ui.completed;

import org.jetbrains.annotations.NotNull;

public interface CompletedEvent {

    final class CompletedEventEmpty implements CompletedEvent {
        @NotNull
        public static final CompletedEventEmpty INSTANCE = new CompletedEventEmpty();

        private CompletedEventEmpty() {
        }
    }
}
