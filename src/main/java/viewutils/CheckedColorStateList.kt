package viewutils

import android.content.res.ColorStateList
import app.ui.util.ColorParser

/**
 * A colour for the checked (or selected) state and another for every other state, as the period
 * chips of the performance chart use for their background, text and border.
 */
fun checkedColorStateList(checkedColor: Int, uncheckedColor: Int): ColorStateList =
    ColorParser.stateListOf(uncheckedColor, checkedColor)
