package app.ui.util

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

/**
 *
 * Return an instance of a [Drawable] applying a color's tint to it.
 *
 * @param resId is the resource id of the drawable that will be tinted
 * @param color the color to tint the drawable with
 * @return the tinted drawable
 */
internal fun Context.tintDrawable(@DrawableRes resId: Int, @ColorInt color: Int): Drawable?  =
    androidx.core.content.ContextCompat.getDrawable(this, resId).apply {
        // SRC_ATOP keeps the drawable's shape and alpha but paints its pixels in the tint color; a
        // null drawable is returned as null.
        this?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }

/**
 * Return an actual RGB color value based on a resource ID, rather than just the color resource ID.
 * ColorInt
 *
 * @param resId the resource ID of the color
 * @return an integer color value
 */
internal fun Context.resolveColor(@ColorRes resId: Int): Int =
    androidx.core.content.ContextCompat.getColor(this, resId)

@Suppress("MagicNumber")
@ColorInt
internal fun Context.resolveDataValue(@AttrRes styleId: Int): Int {
    val outValue = TypedValue()
    // Passing true follows attribute references to their final value; if the attribute doesn't
    // resolve, data stays 0.
    this.theme.resolveAttribute(styleId, outValue, true)
    return outValue.data
}

@IdRes
internal fun Context.resolveResourceId(@AttrRes styleId: Int): Int {
    val outValue = TypedValue()
    this.theme.resolveAttribute(styleId, outValue, true)
    // resourceId is 0 when the attribute resolves to an inline value rather than a resource.
    return outValue.resourceId
}

/**
 * Performs the same lookup as resolveDataValue and returns the same data.
 */
@Suppress("MagicNumber")
@ColorInt
internal fun Context.resolveAttrValue(@AttrRes styleId: Int): Int {
    val outValue = TypedValue()
    this.theme.resolveAttribute(styleId, outValue, true)
    return outValue.data
}
