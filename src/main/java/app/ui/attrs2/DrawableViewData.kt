/*
 * Holds a drawable together with the Drawable.Callback kept alongside it.
 */
package app.ui.attrs2

import android.graphics.drawable.Drawable

internal data class DrawableViewData(
    val drawable: Drawable,
    val callback: Drawable.Callback,
)
