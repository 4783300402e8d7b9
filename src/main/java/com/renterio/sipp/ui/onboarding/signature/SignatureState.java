/*
 * State type for the signature step, with two nested singleton states, ClearSignature and
 * EmptySignatureError, each exposing a single INSTANCE.
 */
package com.renterio.sipp.ui.onboarding.signature;

import org.jetbrains.annotations.NotNull;

public interface SignatureState {
    /**
     * @see EmptySignatureError
     */
    public final class ClearSignature implements SignatureState {
        private ClearSignature () { }

        @NotNull
        public static final ClearSignature INSTANCE = new ClearSignature();
    }

    /**
     * @see ClearSignature
     */
    public final class EmptySignatureError implements SignatureState {
        /**
         * Private constructor, so callers use INSTANCE and states compare by identity.
         */
        private EmptySignatureError () { }

        @NotNull
        public static final EmptySignatureError INSTANCE = new EmptySignatureError();
    }
}
