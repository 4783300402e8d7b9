/*
 * Pairs a swappable drawable with the Drawable.Callback that receives its invalidations.
 */
package com.renterio.ui.button

import android.graphics.drawable.Drawable

data class DrawableViewData(
    var drawable: Drawable,
    val callback: Drawable.Callback
)
