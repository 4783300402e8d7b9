/*
 * Places measured children in a row. Each child starts at the previous child's start plus that
 * child's width times spacingFactor, so widths of 32 with a factor of 0.7 give x = 0, 22, 44,
 * because each step truncates 22.4. Z-order starts at the child count and falls by one per child,
 * so earlier children draw on top; when invert is true it rises instead.
 */
package com.renterio.ui.compose.badge

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

class ComponentLayoutBlock(
    placeables: ArrayList<Placeable>,
    val spacingFactor: Float,
    val invert: Boolean
) : Function1<PlacementScope, Unit> {

    val placeables: List<Placeable> = placeables

    override fun invoke(scope: PlacementScope) {
        var offset = 0
        var zIndex = placeables.size.toFloat()

        placeables.forEach { placeable ->
            with(scope) { placeable.placeRelative(offset, 0, zIndex) }

            // Advance by the placeable's width scaled by spacingFactor
            offset += (placeable.width * spacingFactor).toInt()

            zIndex += if (invert) +1f else -1f
        }
    }
}
