/*
 * Holds every argument of one Tooltip call and calls Tooltip again with them when invoked with a
 * composer.
 */
package com.renterio.ui.compose.component

import B0.j_2
import J0.a_2
import q1.I_2

/**
 * Restarts [TooltipComponent.Tooltip] when its recompose scope is invalidated.
 */
class TooltipRecomposer(
    @JvmField val tooltipText: String,
    @JvmField val containerColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val textStyle: I_2,
    @JvmField val iconTint: Long,
    @JvmField val modifier: N0.g_2?,
    @JvmField val tooltipIcon: a_2,
    @JvmField val changed: Int,
) : (j_2, Int) -> Unit {

    override fun invoke(p1: j_2, p2: Int) {
        // Bit 0 is set on the stored changed before it passes through B0.c_2.I. The second invoke
        // parameter is ignored.
        TooltipComponent.Tooltip(
            tooltipText = tooltipText,
            containerColor = containerColor,
            contentColor = contentColor,
            textStyle = textStyle,
            iconTint = iconTint,
            modifier = modifier,
            tooltipIcon = tooltipIcon,
            composer = p1,
            changed1 = B0.c_2.I(changed or 1),
        )
    }
}
