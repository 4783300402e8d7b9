package app.ui.util

import android.content.res.ColorStateList
import android.graphics.Color
import com.renterio.ui.utils.getForegroundColor
import com.renterio.ui.utils.parseColor as parseColorString

/**
 * The colour helpers of com.renterio.ui.utils.ColorUtil in the call form the screens use:
 * ColorParser.parseColor(hex), ColorParser.contrastColor(color), ...
 */
object ColorParser {

    /** A "#RRGGBB" / "#AARRGGBB" string as a colour int; null gives white, a malformed string throws. */
    @JvmStatic
    fun parseColor(color: String?): Int = color.parseColorString()

    /** The same, with the colour to use when there is no string. */
    @JvmStatic
    fun parseColor(default: Int, color: String?): Int = if (color == null) default else Color.parseColor(color)

    @JvmStatic
    fun parse(color: String?): Int = parseColor(color)

    @JvmStatic
    fun parseHex(color: String?): Int = parseColor(color)

    /** The parsed colour as a Long (0xAARRGGBB), the form Compose's Color(Long) takes. */
    @JvmStatic
    fun parseColorLong(color: String?): Long = parseColor(color).toLong() and 0xFFFFFFFFL

    /** Black on a bright colour, white on a dark one. */
    @JvmStatic
    fun contrastColor(color: Int?): Int = color.getForegroundColor()

    @JvmStatic
    fun contrastingTextColor(color: Int?): Int = color.getForegroundColor()

    /** The colour with its red, green and blue scaled by factor (below 1 darkens), alpha kept. */
    @JvmStatic
    fun scaleColor(factor: Float, color: Int): Int = Color.argb(
        Color.alpha(color),
        (Color.red(color) * factor).toInt().coerceIn(0, 255),
        (Color.green(color) * factor).toInt().coerceIn(0, 255),
        (Color.blue(color) * factor).toInt().coerceIn(0, 255),
    )

    /**
     * Either activeColor while checked or selected and defaultColor otherwise (callers name
     * defaultColor/activeColor), or disabled while the view is disabled and enabled otherwise
     * (callers name enabled/disabled).
     */
    @JvmStatic
    fun toColorStateList(
        defaultColor: Int? = null,
        activeColor: Int? = null,
        enabled: Int? = null,
        disabled: Int? = null,
    ): ColorStateList = if (enabled != null || disabled != null) {
        ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
            intArrayOf(disabled ?: enabled!!, enabled ?: disabled!!),
        )
    } else {
        val base = defaultColor ?: activeColor!!
        val active = activeColor ?: base
        ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(),
            ),
            intArrayOf(active, active, base),
        )
    }

    /** The same as toColorStateList(defaultColor, activeColor). */
    @JvmStatic
    fun stateListOf(defaultColor: Int, activeColor: Int): ColorStateList = toColorStateList(defaultColor, activeColor)
}
