/*
 * Navigation event whose only payload is a CreateAccount; it subclasses NavigationEvent.
 */
package com.renterio.app.features.savings.view.views

import com.renterio.app.features.savings.models.CreateAccount

data class InterestNavigationEvent(
    val createAccount: CreateAccount,

    ) : NavigationEvent()
