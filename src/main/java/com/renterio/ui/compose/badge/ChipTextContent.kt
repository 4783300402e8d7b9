/*
 * Keeps every argument of one badgeText call and repeats that call when invoked, which lets it
 * serve as a recomposition callback.
 */
package com.renterio.ui.compose.badge

import T0.k0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

class ChipTextContent(
    val text: String,
    val modifier: Modifier,
    val lineHeight: Float,
    val textStyle: TextStyle,
    val backgroundColor: Long,
    val contentColor: Long,
    val borderWidth: Float,
    val shape: k0_2,
    val maxLines: Int?,
    val selected: Boolean,
    val onClick: () -> Unit,
    val changedFlags: Int,
    val changedFlags1: Int,
    val flags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The changed argument is ignored. The stored changedFlags get their lowest bit set, both flag
     * words pass through updateChangedFlags, and flags is forwarded unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        badgeText(
            text,
            modifier,
            lineHeight,
            textStyle,
            backgroundColor,
            contentColor,
            borderWidth,
            shape,
            maxLines,
            selected,
            onClick,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags1),
            flags
        )
    }
}
