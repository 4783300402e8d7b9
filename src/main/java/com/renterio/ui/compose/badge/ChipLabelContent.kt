/*
 * Draws one chip's label inside a row, using the entry's string resource when it has one and its
 * display value otherwise.
 */
package com.renterio.ui.compose.badge

import B1.h_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.t_2
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import n1.e_2

class ChipLabelContent(
    val entry: PlumChipGroupEntry,
    val textStyle: TextStyle,
) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = t_2.d(t_2.m(Modifier, 24f), 1.0f)
            val textAlign = h_2.e
            // The replaceable group wraps the branch that may read a resource, so the composer
            // sees the same group structure whether displayStringRes is null or not.
            composer.startReplaceableGroup(1593477664)
            // If both displayStringRes and displayValue are null, the label is an empty string.
            val text = entry.displayStringRes?.let { e_2.e(composer, it) } ?: entry.displayValue.orEmpty()
            composer.endReplaceableGroup()
            Text(
                text, modifier, (composer.consume(LocalContentColor) as Color).value,
                0L, null, null, null, 0L, null, h_2.a(textAlign), 0L, 0, false, 0, 0, null,
                textStyle, composer, 48, 0, 65016
            )
        }
    }
}
