/*
 * Navigation targets: two back actions that carry no data, a partner page keyed by a string, and
 * terms and conditions carrying the account to create, a budget-control flag and optional
 * navigation details.
 */
package com.renterio.app.features.savings.view.views

import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.savings.models.CreateAccount

sealed class InterestInfoNavigationEvent {
    object GoBack : InterestInfoNavigationEvent()
    object GoBackToBudgetControlTransferOverview: InterestInfoNavigationEvent()
    data class PartnerInfo(val partner: String): InterestInfoNavigationEvent()
    data class TermsAndConditions(
        val createAccount: CreateAccount,
        val isBudgetControl: Boolean,
        val navDetails: NavigationDetails?
    ): InterestInfoNavigationEvent()
}
