/*
 * Carries already-formatted savings and monthly amount text with hiding state.
 */
package com.renterio.app.features.home.view.model

data class AccountSavingsView(
    val savingsAmount: String,
    val monthlyAmount: String,
    val hidden: Boolean,
    val hiddenEmoji: Int
)
