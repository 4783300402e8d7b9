/*
 * Loads a drawable resource, tints it and sets it as the only compound drawable on one side of a
 * TextView, clearing the other three sides. The position picks which field of a local four-slot
 * holder gets the drawable, and those fields are then copied into the four values passed to the
 * setter. When a size dimension is given, the drawable gets square bounds and is set as it is;
 * otherwise the framework sizes it from its intrinsic dimensions.
 */
package app.ui.util

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import com.renterio.ui.view.utils.CompoundDrawablePosition

internal fun TextView.setCompoundDrawableAtPosition(@ColorInt tintColor: Int, @DrawableRes drawableRes: Int, position: CompoundDrawablePosition, @DimenRes sizeDimenRes: Int? = null) {
    // A missing resource raises Resources.NotFoundException with the id as its message instead of
    // silently setting nothing.
    val drawable = AppCompatResources.getDrawable(this.context, drawableRes) ?: throw Resources.NotFoundException(drawableRes.toString())
    DrawableCompat.setTint(drawable, tintColor)

    data class Quadruple(
        val left: Drawable? = null,
        val top: Drawable? = null,
        val right: Drawable? = null,
        val bottom: Drawable? = null
    )

    val quadruple = when (position) {
        CompoundDrawablePosition.LEFT -> Quadruple(drawable)
        CompoundDrawablePosition.TOP -> Quadruple(top = drawable)
        CompoundDrawablePosition.RIGHT -> Quadruple(right = drawable)
        CompoundDrawablePosition.BOTTOM -> Quadruple(bottom = drawable)
    }

    val bottom: Drawable?
    val right: Drawable?
    val top: Drawable?
    val left: Drawable?

    quadruple.let {
        bottom = it.bottom
        right = it.right
        top = it.top
        left = it.left
    }

    if (sizeDimenRes != null) {
        val size = this.resources.getDimensionPixelSize(sizeDimenRes)
        // setCompoundDrawables uses the bounds it is given, so they must be set first; for
        // example, a 24px dimension gives bounds 0,0,24,24.
        drawable.setBounds(0, 0, size, size)
        this.setCompoundDrawables(left, top, right, bottom)
    } else this.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}
