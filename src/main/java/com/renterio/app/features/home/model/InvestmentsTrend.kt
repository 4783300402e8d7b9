/*
 * Links each investment trend to the sparkline drawable used to show it, passed as an annotated
 * resource id.
 */
package com.renterio.app.features.home.model

import androidx.annotation.DrawableRes
import com.renterio.app.R

enum class InvestmentsTrend(
    @DrawableRes
    val drawableRes: Int
) {
    POSITIVE(R.drawable.ic_sparkline_positive),
    NEGATIVE(R.drawable.ic_sparkline_negative),
    NEUTRAL(R.drawable.ic_sparkline_neutral)
}
