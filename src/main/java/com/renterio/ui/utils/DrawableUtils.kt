/*
 * Loads a layer-list drawable and mutates it so other users of the resource are unaffected. It
 * then fills the layer whose id is solidLayerId with the color resolved from the theme attribute
 * color. Both casts throw if the resource or the layer has another type.
 */
package com.renterio.ui.utils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable

import androidx.core.content.res.ResourcesCompat

fun getModifiedLayerDrawable(context: Context, color: Int, drawable: Int, solidLayerId: Int): LayerDrawable
{
    val layerDrawable = ResourcesCompat.getDrawable(
        context.resources,
        drawable,
        context.theme
    ) as LayerDrawable
    layerDrawable.mutate()
    val ring = layerDrawable.findDrawableByLayerId(solidLayerId) as GradientDrawable
    ring.setColor(context.getThemedColor(color))
    return layerDrawable
}
