/*
 * Models the add-money flow's two steps, entry and review, as singletons of a marker interface.
 * Private constructors leave INSTANCE as the only value of each, so an identity comparison is
 * enough to tell them apart.
 */
package com.renterio.cash_isa_impl.ui.addmoney;

import org.jetbrains.annotations.NotNull;

public interface AddMoneyStep {

    public static final class AddMoneyStepEntry implements AddMoneyStep {
        @NotNull
        public static final AddMoneyStepEntry INSTANCE = new AddMoneyStepEntry();

        private AddMoneyStepEntry() {
        }
    }

    public static final class AddMoneyStepReview implements AddMoneyStep {
        @NotNull
        public static final AddMoneyStepReview INSTANCE = new AddMoneyStepReview();

        private AddMoneyStepReview() {
        }
    }
}
