/*
 * Holds the resource ids for one intro page: the image, background drawable, title and subtitle
 * strings, and call-to-action colour.
 */
package com.renterio.app.features.intro.models

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class IntroView(
    @DrawableRes val imageRes: Int,
    @DrawableRes val backgroundRes: Int,
    @StringRes val titleStringRes: Int,
    @StringRes val subTitleStringRes: Int,
    @ColorRes val ctaColorRes: Int
)
