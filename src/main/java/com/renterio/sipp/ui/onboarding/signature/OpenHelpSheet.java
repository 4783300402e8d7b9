package com.renterio.sipp.ui.onboarding.signature;

import org.jetbrains.annotations.NotNull;

/**
 * @see SaveSignature
 */
public final class OpenHelpSheet implements SignatureState {
    /**
     * The private constructor keeps INSTANCE the only value.
     */
    private OpenHelpSheet () { }

    @NotNull
    public static final OpenHelpSheet INSTANCE = new OpenHelpSheet();
}
