package com.renterio.portfolio.ui.transactiondetails;

import org.jetbrains.annotations.NotNull;

public interface TransactionDetailsAction {

    /**
     * Stateless singleton whose private constructor leaves INSTANCE as the only value.
     */
    public static final class Empty implements TransactionDetailsAction {

        @NotNull
        public static final TransactionDetailsAction.Empty INSTANCE = new TransactionDetailsAction.Empty();

        private Empty() {
        }
    }
}
