package com.renterio.waitlist.ui

import com.renterio.core.Failure
import com.renterio.nationalities.domain.model.Country
import com.renterio.nationalities.domain.model.CountryStatus

/**
 * Country list callbacks: 0 handles a loading failure, 1 and 2 test a country's status,
 * any other index gives the country's name.
 */
class CountryFilterLambda(val index: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? =
        when (index) {
            0 -> handleCountriesFailure(value as Failure)
            // True for every status other than CURRENTLY_AVAILABLE, including a null status.
            1 -> (value as Country).status != CountryStatus.CURRENTLY_AVAILABLE
            // True for every status other than UPCOMING.
            2 -> (value as Country).status != CountryStatus.UPCOMING
            else -> (value as Country).name
        }
}
