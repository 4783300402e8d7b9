/*
 * Marker interface for the actions of this onboarding step; it nests the Confirm singleton, while
 * the Back, Continue, Dismiss and OpenLink actions implement it as top-level classes in this
 * package.
 */
package com.renterio.sipp.ui.onboarding.lastbitsoflegalstuff;

import org.jetbrains.annotations.NotNull;

public interface LastBitsAction {

    final class Confirm implements LastBitsAction {

        @NotNull
        public static final LastBitsAction.Confirm instance;

        private Confirm() {
        }

        static {
            LastBitsAction.Confirm action = new LastBitsAction.Confirm();
            instance = action;
        }
    }
}
