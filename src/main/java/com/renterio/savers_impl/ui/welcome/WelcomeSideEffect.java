/*
 * Marks one-off effects for the welcome screen; Loading is a singleton whose private constructor
 * keeps INSTANCE its only value.
 */
package com.renterio.savers_impl.ui.welcome;

import org.jetbrains.annotations.NotNull;

public interface WelcomeSideEffect {

    public final class Loading implements WelcomeSideEffect {
        @NotNull
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

}
