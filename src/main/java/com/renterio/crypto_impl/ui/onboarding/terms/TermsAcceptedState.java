/*
 * Holds the single stateless action signalling that the terms were accepted, reached through
 * INSTANCE.
 */
package com.renterio.crypto_impl.ui.onboarding.terms;

import org.jetbrains.annotations.NotNull;

public final class TermsAcceptedState implements TermsAction {

    @NotNull
    public static final TermsAcceptedState INSTANCE = new TermsAcceptedState();
    private TermsAcceptedState() {
        super();
    }
}
