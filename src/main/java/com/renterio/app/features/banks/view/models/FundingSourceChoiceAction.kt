/*
 * Defines the two user actions the funding-source choice screen can emit.
 */
package com.renterio.app.features.banks.view.models

sealed class FundingSourceChoiceAction {
    object OpenHelp : FundingSourceChoiceAction()
    object GoBack : FundingSourceChoiceAction()
}
