/*
 * Second singleton LegalStuffState value, built like option A, with a private constructor and one
 * shared INSTANCE.
 */
package com.renterio.sipp.ui.onboarding.legalstuff;

import org.jetbrains.annotations.NotNull;

/**
 * @see LegalStuffOptionA
 */
public final class LegalStuffOptionB implements LegalStuffState {
    private LegalStuffOptionB () { }

    @NotNull
    public static final LegalStuffOptionB INSTANCE = new LegalStuffOptionB();
}
