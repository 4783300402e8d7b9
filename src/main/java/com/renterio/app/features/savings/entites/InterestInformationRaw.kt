/*
 * Holds the raw interest product list. empty() gives an empty list rather than null.
 */
package com.renterio.app.features.savings.entites

data class InterestInformationRaw(
    val interest_products: List<InterestProductRaw>?
    ) {

    companion object {
        fun empty(): InterestInformationRaw {
            return InterestInformationRaw(
                interest_products = emptyList()
            )
        }
    }
}
