package com.renterio.cash_isa_impl.ui.transfer_in.declaration;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless singleton events. Private constructors leave INSTANCE as the sole object of each
 * class, so matching by identity works.
 */
public interface DeclarationEvent {

    public static final class Back implements DeclarationEvent {

        @NotNull
        public static final Back INSTANCE = new Back();

        private Back() {
        }
    }

    public static final class Retry implements DeclarationEvent {

        @NotNull
        public static final Retry INSTANCE = new Retry();

        private Retry() {
        }
    }

    public static final class Submit implements DeclarationEvent {

        @NotNull
        public static final Submit INSTANCE = new Submit();

        private Submit() {
        }
    }
}
