/*
 * Maps ISO country codes to the flag image and subtitle string shown for each waitlist country.
 * UNSUPPORTED is the fallback for any code that matches no entry.
 */
package com.renterio.app.features.waitlist.view.model

import com.renterio.app.R

enum class WaitlistCountryEnum(
    private val isoCode: String,
    val imageRes: Int,
    val subtitleRes: Int
) {
    SPAIN(
        isoCode = "ES",
        imageRes = R.drawable.ic_spain,
        subtitleRes = R.string.waitlistSubtitleKey
    ),
    FRANCE(
        isoCode = "FR",
        imageRes = R.drawable.ic_france,
        subtitleRes = R.string.waitlistSubtitleKey
    ),
    IRELAND(
        isoCode = "IE",
        imageRes = R.drawable.ic_ireland,
        subtitleRes = R.string.waitlistSubtitleKey
    ),
    UNSUPPORTED(
        isoCode = "",
        imageRes = R.drawable.ic_unsupported,
        subtitleRes = R.string.waitlistUnsupportedSubtitleKey
    );

    companion object {
        fun getFromCountryCode(countryCode: String?): WaitlistCountryEnum {
            // Case is ignored, so "es" gives SPAIN. A null or unknown code such as "DE" matches
            // nothing and yields UNSUPPORTED.
            return values().find { it.isoCode.equals(countryCode, true) }
                ?: UNSUPPORTED
        }
    }
}
