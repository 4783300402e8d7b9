/*
 * Maps a set of countries, each keyed by a two-letter code, to the image and subtitle strings used
 * on the waitlist screen. Spain, France and Ireland each have their own image, while the other
 * named countries and UNSUPPORTED share the unsupported image. Every named country uses the same
 * subtitle, and only UNSUPPORTED has its own.
 */
package com.renterio.waitlist.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.resources2.StringResourceIds2
import app.waitlist.WaitlistDrawables

enum class WaitlistCountryEnum(
    internal val isoCode: String,
    @DrawableRes val imageRes: Int,
    @StringRes val subtitleRes: Int,
) {
    SPAIN("ES", WaitlistDrawables.ic_spain, StringResourceIds2.waitlist_subtitleKey),
    FRANCE("FR", WaitlistDrawables.ic_france, StringResourceIds2.waitlist_subtitleKey),
    IRELAND("IE", WaitlistDrawables.ic_ireland, StringResourceIds2.waitlist_subtitleKey),
    BELGIUM("BE", WaitlistDrawables.ic_unsupported, StringResourceIds2.waitlist_subtitleKey),
    CYPRUS("CY", WaitlistDrawables.ic_unsupported, StringResourceIds2.waitlist_subtitleKey),
    ITALY("IT", WaitlistDrawables.ic_unsupported, StringResourceIds2.waitlist_subtitleKey),
    NETHERLANDS("NL", WaitlistDrawables.ic_unsupported, StringResourceIds2.waitlist_subtitleKey),
    PORTUGAL("PT", WaitlistDrawables.ic_unsupported, StringResourceIds2.waitlist_subtitleKey),
    GREECE("GR", WaitlistDrawables.ic_unsupported, StringResourceIds2.waitlist_subtitleKey),
    UNSUPPORTED("", WaitlistDrawables.ic_unsupported, StringResourceIds2.waitlistUnsupportedSubtitleKey);

    /**
     * An empty companion still lets extension functions be called as
     * WaitlistCountryEnum.name(...).
     */
    companion object
}
