/*
 * Defines the two data-less events the direct debit explainer screen raises: continue, or go back.
 */
package com.renterio.onboarding.ui.directdebitexplainer

sealed interface DirectDebitExplainerEvent {

    data object ContinueClicked : DirectDebitExplainerEvent

    data object NavigateBack : DirectDebitExplainerEvent
}
