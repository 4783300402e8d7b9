/*
 * Groups Country values into suggested and other lists; unlike its neighbouring models, it is not
 * Serializable.
 */
package com.renterio.nationalities.domain.model

data class PhoneCountries(
    val other: List<Country>,
    val suggested: List<Country>,
)
