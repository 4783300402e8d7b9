package com.renterio.waitlist.ui

/**
 * User's- selected country view text and flag
 */
data class WaitlistCountryView(
    val countryName: String,
    val enum: WaitlistCountryEnum
)
