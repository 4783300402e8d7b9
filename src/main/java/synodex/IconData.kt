/*
 * Describes an icon either as a local drawable with background and tint colours or as a remote
 * image link.
 */
package synodex

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

sealed interface IconData {

    data class Drawable(
        @DrawableRes val drawableRes: Int,
        val background: Color,
        val tintColor: Color
    ) : IconData

    data class Link(val link: String) : IconData
}
