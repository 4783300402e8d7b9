/*
 * Describes an image as a coloured emoji, a URL, or a drawable resource that can optionally be
 * tinted.
 */
package com.renterio.transfer_impl.ui.setup.models

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

sealed class Image {

    data class Emoji(
        val emoji: String, @ColorInt val color: Int
    ): Image()

    data class Url(val url: String): Image()

    /**
     * Tinting is off unless the caller asks for it.
     */
    data class Vector(
        @DrawableRes val id: Int,
        val shouldUseTinting: Boolean = false
    ): Image()
}
