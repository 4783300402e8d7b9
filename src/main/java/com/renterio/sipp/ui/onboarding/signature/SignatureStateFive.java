package com.renterio.sipp.ui.onboarding.signature;

import org.jetbrains.annotations.NotNull;

/**
 * @see SignatureStateFour
 */
public final class SignatureStateFive implements SignatureState {
    /**
     * The private constructor keeps INSTANCE the only value.
     */
    private SignatureStateFive () { }

    @NotNull
    public static final SignatureStateFive INSTANCE = new SignatureStateFive();
}
