package com.renterio.sipp.ui.onboarding.signature;

import org.jetbrains.annotations.NotNull;

/**
 * @see SignatureState
 */
public final class SignatureStateThree implements SignatureState {
    /**
     * The private constructor keeps INSTANCE the only value.
     */
    private SignatureStateThree () { }

    @NotNull
    public static final SignatureStateThree INSTANCE = new SignatureStateThree();
}
