/*
 * Holds preformatted current and available amount strings, a hidden flag and an Int hiddenEmoji.
 */
package com.renterio.app.features.home.view.model

data class LinkedAccountsAmountScreenView(
    val currentAmountFormatted: String,
    val availableAmountFormatted: String,
    val hidden: Boolean,
    val hiddenEmoji: Int
)
