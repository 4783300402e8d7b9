/*
 * Lists the moves a savings screen can ask for: going back, or opening interest terms for an
 * account to create.
 */
package com.renterio.app.features.savings.view.views

import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.savings.models.CreateAccount

sealed class Navigation {
    object GoBack : Navigation()
    data class GoToInterestTerms(
        val accountToCreate: CreateAccount,
        val navDetails: NavigationDetails
    ) : Navigation()
}
