/*
 * Two navigation events, back and provider details. Each is a singleton with a private constructor
 * and carries no data.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen;

import org.jetbrains.annotations.NotNull;

public interface ExplainerNavigationEvent {

    /**
     * equals accepts any NavigateBackEvent, and only INSTANCE is ever created here; the constant
     * hashCode keeps equal values hashing alike.
     */
    public static final class NavigateBackEvent implements ExplainerNavigationEvent {

        @NotNull
        public static final NavigateBackEvent INSTANCE = new NavigateBackEvent();

        private NavigateBackEvent() {
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof NavigateBackEvent);
        }

        public int hashCode() {
            return -681814083;
        }

        @NotNull
        public String toString() {
            return "NavigateBack";
        }
    }

    /**
     * Same pattern as NavigateBackEvent; its toString gives "NavigateProviderDetails", without the
     * Event suffix.
     */
    public static final class NavigateProviderDetailsEvent implements ExplainerNavigationEvent {

        @NotNull
        public static final NavigateProviderDetailsEvent INSTANCE = new NavigateProviderDetailsEvent();

        private NavigateProviderDetailsEvent() {
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof NavigateProviderDetailsEvent);
        }

        public int hashCode() {
            return -1328296325;
        }

        @NotNull
        public String toString() {
            return "NavigateProviderDetails";
        }
    }
}
