/*
 * Marks events raised by the welcome screen; Dismissed has a private constructor, so handlers can
 * match its INSTANCE by identity.
 */
package com.renterio.savers_impl.ui.welcome;

import org.jetbrains.annotations.NotNull;

public interface WelcomeUiEvent {

    public final class Dismissed implements WelcomeUiEvent {
        @NotNull
        public static final Dismissed INSTANCE = new Dismissed();

        private Dismissed() {
        }
    }

}
