package com.renterio.sipp.ui.onboarding.signature;

import org.jetbrains.annotations.NotNull;

/**
 * @see NavigateBack
 */
public final class SaveSignature implements SignatureState {
    /**
     * The private constructor keeps INSTANCE the only value.
     */
    private SaveSignature () { }

    @NotNull
    public static final SaveSignature INSTANCE = new SaveSignature();
}
