package com.renterio.cash_isa_impl.ui.transfer_in.declaration;

import org.jetbrains.annotations.NotNull;

/**
 * The declaration's call to action: Back while no signature is held, Submit once one is, Retry
 * while it is being sent. Private constructors leave INSTANCE as the sole object of each class, so
 * matching by identity works.
 */
public interface DeclarationCtaState {

    public static final class Back implements DeclarationCtaState {

        @NotNull
        public static final Back INSTANCE = new Back();

        private Back() {
        }
    }

    public static final class Retry implements DeclarationCtaState {

        @NotNull
        public static final Retry INSTANCE = new Retry();

        private Retry() {
        }
    }

    public static final class Submit implements DeclarationCtaState {

        @NotNull
        public static final Submit INSTANCE = new Submit();

        private Submit() {
        }
    }
}
