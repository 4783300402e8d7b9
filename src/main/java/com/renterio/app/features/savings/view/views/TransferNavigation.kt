/*
 * Sealed set of transfer navigation targets, so a when over it must handle going back, the
 * custom-amount step and the interest-terms step.
 */
package com.renterio.app.features.savings.view.views

import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.savings.models.CreateAccount

sealed class TransferNavigation {

    object GoBack: TransferNavigation()

    data class GoToCustomAmount(val accountToCreate: CreateAccount) : TransferNavigation()

    //Go to the interest terms view
    data class GoToInterestTerms(
        val accountToCreate: CreateAccount,
        val navDetails: NavigationDetails
    ) : TransferNavigation()
}
