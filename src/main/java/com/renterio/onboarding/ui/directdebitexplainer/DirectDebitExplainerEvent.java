package com.renterio.onboarding.ui.directdebitexplainer;

import org.jetbrains.annotations.NotNull;

/**
 * Events of the direct debit explainer. Both cases carry no data and exist only as their INSTANCE.
 */
public interface DirectDebitExplainerEvent {

    public static final class ContinueClicked implements DirectDebitExplainerEvent {

        @NotNull
        public static final DirectDebitExplainerEvent.ContinueClicked INSTANCE = new DirectDebitExplainerEvent.ContinueClicked();

        private ContinueClicked() {
        }
    }

    public static final class NavigateBack implements DirectDebitExplainerEvent {

        @NotNull
        public static final DirectDebitExplainerEvent.NavigateBack INSTANCE = new DirectDebitExplainerEvent.NavigateBack();

        private NavigateBack() {
        }
    }
}
