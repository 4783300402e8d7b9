/*
 * Event types carried on the view model's events stream and observed by the fragment.
 */
package com.renterio.funds.ui.addfund

sealed class AddInvestmentProductEvent {
    object Completed2 : AddInvestmentProductEvent()

    data class SetOnboarding(val onboarding : Boolean) : AddInvestmentProductEvent()

    object Idle : AddInvestmentProductEvent()
}
