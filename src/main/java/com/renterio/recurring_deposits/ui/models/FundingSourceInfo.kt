/*
 * Bundles a funding source's name, logo and color as plain strings.
 */
package com.renterio.recurring_deposits.ui.models

data class FundingSourceInfo(
    val name: String,
    val logo: String,
    val color: String
)
