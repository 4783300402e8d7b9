/*
 * Defines the two user actions of the add-money flow, confirm and dismiss, as singleton types
 * under one marker interface, so handlers can branch with instanceof or identity checks.
 */
package com.renterio.cash_isa_impl.ui.addmoney;

import org.jetbrains.annotations.NotNull;

public interface AddMoneyAction {

    public static final class AddMoneyActionConfirm implements AddMoneyAction {
        @NotNull
        public static final AddMoneyActionConfirm INSTANCE = new AddMoneyActionConfirm();

        private AddMoneyActionConfirm() {
        }
    }

    public static final class AddMoneyActionDismiss implements AddMoneyAction {
        @NotNull
        public static final AddMoneyActionDismiss INSTANCE = new AddMoneyActionDismiss();

        private AddMoneyActionDismiss() {
        }
    }
}
