/*
 * Parses hex colors, decides whether a color is bright enough to need black rather than white
 * text, builds pressed and selected ColorStateLists from theme attributes or hex strings, resolves
 * theme colors, and tints drawables. isBrightColor and getForegroundColor both rest on
 * getBrightness, a weighted measure of perceived brightness. The two ColorStateList builders fill
 * each entry through getThemedColor or parseColor.
 */
package com.renterio.ui.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.TypedValue

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * Null gives white. A non-null string that Color.parseColor cannot read throws
 * IllegalArgumentException instead of falling back.
 */
fun String?.parseColor(): Int
{
    return this?.let {
        Color.parseColor(it)
    } ?: Color.WHITE
}

/**
 * The threshold is 130 on a 0 to 255 scale, and null counts as bright. For example, pure red gives
 * sqrt(255² × 0.241) ≈ 125.2, which is not bright.
 */
fun Int?.isBrightColor(): Boolean
{
    return this?.getBrightness()?.let {
        return it > 130.0
    } ?: true
}

/**
 * A null color returns black, because null counts as bright.
 */
fun Int?.getForegroundColor(): Int
{
    return if (this.isBrightColor()) Color.BLACK else Color.WHITE
}

/**
 * Weights the squared channels and takes the square root. The weights sum to 1, so white gives 255
 * and black gives 0.
 */
private fun Int.getBrightness(): Double
{
    val red = Color.red(this) * Color.red(this) * 0.241
    val green = Color.green(this) * Color.green(this) * 0.691
    val blue = Color.blue(this) * Color.blue(this) * 0.068

    return sqrt(red + green + blue)
}

fun Context.getColorStateList(@AttrRes colorAttr: Int, @AttrRes fallbackColorAttr: Int): ColorStateList
{
    // State sets are matched in order and the empty set matches any state, so it has to stay last.
    // Pressed and selected show the fallback color, and every other state shows colorAttr.
    return ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_selected),
            intArrayOf()
        ),
        intArrayOf(
            getThemedColor(fallbackColorAttr),
            getThemedColor(fallbackColorAttr),
            getThemedColor(colorAttr)
        )
    )
}

fun getColorStateListFromHex(hexColor: String, fallbackHexColor: String): ColorStateList
{
    return ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_selected),
            intArrayOf()
        ),
        intArrayOf(
            fallbackHexColor.parseColor(),
            fallbackHexColor.parseColor(),
            hexColor.parseColor()
        )
    )
}

fun Context.getColorCompat(@ColorRes colorRes: Int): Int
{
    return ContextCompat.getColor(this, colorRes)
}

fun Int.getColorWithAlpha(ratio: Float): Int
{
    // Scales the existing alpha rather than replacing it: alpha 255 with ratio 0.5 gives 127.5,
    // which rounds to 128. The RGB channels are kept.
    return Color.argb((Color.alpha(this) * ratio).roundToInt(), Color.red(this), Color.green(this), Color.blue(this))
}

fun Context.getThemedColor(@AttrRes colorAttr: Int): Int
{
    val typedValue = TypedValue()
    // With resolveRefs set to true, references are followed to the final value, so data holds the
    // color itself rather than a resource id.
    theme.resolveAttribute(colorAttr, typedValue, true)
    return typedValue.data
}

fun Drawable.recolorDrawable(color: Int): Drawable
{
    // mutate() keeps the tint from reaching other drawables loaded from the same resource.
    val d = DrawableCompat.wrap(this.mutate())
    DrawableCompat.setTint(d, color)
    return d
}

fun Context.colorFilter(drawableResource: Int, colorInt: Int): Drawable?
{
    val sourceDrawable = ContextCompat.getDrawable(this, drawableResource)
    // SRC_ATOP paints the drawable's opaque area fully in colorInt and keeps its transparency. A
    // missing resource returns null.
    sourceDrawable?.colorFilter = PorterDuffColorFilter(colorInt, PorterDuff.Mode.SRC_ATOP)
    return sourceDrawable
}

fun parseTintMode(value: Int, defaultMode: PorterDuff.Mode): PorterDuff.Mode
{
    // Only these six values map to a mode. Every other value, negative ones included, falls back
    // to defaultMode.
    return when (value)
    {
        3 -> PorterDuff.Mode.SRC_OVER
        5 -> PorterDuff.Mode.SRC_IN
        9 -> PorterDuff.Mode.SRC_ATOP
        14 -> PorterDuff.Mode.MULTIPLY
        15 -> PorterDuff.Mode.SCREEN
        16 -> PorterDuff.Mode.ADD
        else -> defaultMode
    }
}
