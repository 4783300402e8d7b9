/*
 * Waitlist navigation events: pick a country from the given list, or go to sign-up.
 */
package com.renterio.app.features.waitlist.view.model

import com.renterio.app.features.address.models.Country

sealed class WaitListNavigation {

    data class SelectCountry(
        val countries: List<Country>
    ) : WaitListNavigation()

    object SignUp : WaitListNavigation()
}
