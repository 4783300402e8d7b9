package drawables

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** The badges of the list rows: a row's indicator icon, drawn from its resource. */
object Badges {
    object BadgeDrawableFactory {
        fun createDrawable(context: Context, @DrawableRes iconRes: Int): Drawable? = ContextCompat.getDrawable(context, iconRes)
    }
}
