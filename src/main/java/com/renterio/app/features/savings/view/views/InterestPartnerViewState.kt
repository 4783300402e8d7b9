/*
 * Immutable view state pairing a partner name and description, both given as Int values.
 */
package com.renterio.app.features.savings.view.views

data class InterestPartnerViewState(
    val partnerName: Int,
    val partnerDescription: Int
)
