package com.renterio.sipp.ui.onboarding.signature;

import org.jetbrains.annotations.NotNull;

/**
 * @see SignatureStateThree
 */
public final class SignatureStateFour implements SignatureState {
    /**
     * The private constructor keeps INSTANCE the only value.
     */
    private SignatureStateFour () { }

    @NotNull
    public static final SignatureStateFour INSTANCE = new SignatureStateFour();
}
