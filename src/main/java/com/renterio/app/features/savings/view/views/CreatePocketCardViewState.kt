/*
 * Tells the create pocket card whether to show interest and gives the rate as text.
 */
package com.renterio.app.features.savings.view.views

data class CreatePocketCardViewState(
    val shouldShowInterest: Boolean,
    val interestRate: String,
)
