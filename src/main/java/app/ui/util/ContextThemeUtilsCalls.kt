package app.ui.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * The call form the views use for the theme helpers of ContextThemeUtils.kt: the context passed as an
 * argument rather than as the receiver.
 */
object ContextThemeUtils {
    @JvmStatic
    fun resolveDataValue(context: Context, @AttrRes styleId: Int): Int = context.resolveDataValue(styleId)

    @JvmStatic
    fun resolveAttrValue(context: Context, @AttrRes styleId: Int): Int = context.resolveAttrValue(styleId)

    @JvmStatic
    fun resolveResourceId(context: Context, @AttrRes styleId: Int): Int = context.resolveResourceId(styleId)

    @JvmStatic
    fun resolveColor(context: Context, @ColorRes resId: Int): Int = context.resolveColor(resId)

    @JvmStatic
    fun tintDrawable(context: Context, @DrawableRes resId: Int, @ColorInt color: Int): Drawable? = context.tintDrawable(resId, color)

    /** The color value a color attribute of the theme holds. */
    @JvmStatic
    fun getColorFromAttr(context: Context, @AttrRes attr: Int): Int = context.resolveDataValue(attr)
}
