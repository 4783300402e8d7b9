/*
 * Navigation events from account creation: premium upsell, dismissal, or the interest account
 * screen with its account.
 */
package com.renterio.pockets.ui.create

import com.renterio.account.domain.models.CreateAccount

sealed class CreateAccountNavigation {
    object PremiumUpsellNavigation : CreateAccountNavigation()
    object DismissNavigation : CreateAccountNavigation()
    data class InterestAccountNavigation(val account: CreateAccount) : CreateAccountNavigation()
}
