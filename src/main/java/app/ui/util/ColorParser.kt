package app.ui.util

import android.graphics.Color

/**
 * Colours the server sends as text ("#RRGGBB" or "#AARRGGBB"), read as colour ints (the spend
 * tracker's category dots).
 */
object ColorParser {
    fun parse(color: String): Int = Color.parseColor(color)
}
