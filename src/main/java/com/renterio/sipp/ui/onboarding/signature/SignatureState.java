package com.renterio.sipp.ui.onboarding.signature;

import org.jetbrains.annotations.NotNull;

/**
 * Every implementation shown is a singleton, so states compare by identity.
 */
public interface SignatureState {
    /**
     * @see SignatureStateTwo
     */
    public final class SignatureStateOne implements SignatureState {
        /**
         * The private constructor keeps INSTANCE unique.
         */
        private SignatureStateOne () { }

        @NotNull
        public static final SignatureStateOne INSTANCE = new SignatureStateOne();
    }

    /**
     * @see SignatureStateOne
     */
    public final class SignatureStateTwo implements SignatureState {
        private SignatureStateTwo () { }

        @NotNull
        public static final SignatureStateTwo INSTANCE = new SignatureStateTwo();
    }
}
