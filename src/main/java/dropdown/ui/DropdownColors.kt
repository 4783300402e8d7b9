/*
 * Holds the three colors a dropdown box uses: fill, outline, and the tint shared by text and
 * arrow.
 */
package dropdown.ui

import androidx.compose.ui.graphics.Color

data class DropdownColors(
    val background: Color,
    val border: Color,
    val content: Color,
) {
    override fun toString(): String =
        "PlumDropdownColors(background=$background, border=$border, content=$content)"
}
