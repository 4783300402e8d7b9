/*
 * Two singleton action classes implement one interface, and their private constructors leave
 * INSTANCE as each class's only object, so a handler can tell the actions apart with == or
 * instanceof.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.success;

import org.jetbrains.annotations.NotNull;

public interface SuccessScreenAction {
    public static final class PrimaryAction implements SuccessScreenAction {
        @NotNull
        public static final PrimaryAction INSTANCE = new PrimaryAction();

        private PrimaryAction() {
        }
    }

    public static final class SecondaryAction implements SuccessScreenAction {
        @NotNull
        public static final SecondaryAction INSTANCE = new SecondaryAction();

        private SecondaryAction() {
        }
    }
}
