/*
 * Pairs a country's display name with its waitlist enum entry.
 */
package com.renterio.app.features.waitlist.view.model

data class WaitlistCountryView(
    val countryName: String,
    val enum: WaitlistCountryEnum
)
