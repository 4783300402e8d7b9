/*
 * Singleton LegalStuffState value; the private constructor leaves INSTANCE as its one instance, so
 * states can be compared by identity.
 */
package com.renterio.sipp.ui.onboarding.legalstuff;

import org.jetbrains.annotations.NotNull;

/**
 * @see LegalStuffState
 */
public final class LegalStuffOptionA implements LegalStuffState {
    private LegalStuffOptionA () { }

    @NotNull
    public static final LegalStuffOptionA INSTANCE = new LegalStuffOptionA();
}
