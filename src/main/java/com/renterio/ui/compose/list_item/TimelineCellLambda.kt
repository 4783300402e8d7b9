package com.renterio.ui.compose.list_item

import B0.c_2
import B0.j_2
import N0.g_2
import q1.I_2

/** Перезапуск [PlumTimelineCell] при рекомпозиции с сохранёнными аргументами. */
class TimelineCellLambda(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    startIcon: J0.a_2,
    @JvmField val position: PlumTimelineCellPosition,
    @JvmField val modifier: g_2?,
    @JvmField val label: String?,
    @JvmField val textStyle: I_2?,
    @JvmField val colors: PlumTimelineCellColors?,
    @JvmField val onClick: Function0<Unit>?,
    @JvmField val changed: Int,
    @JvmField val defaultFlags: Int,
) : Function2<j_2, Int, Unit> {
    /**
     * The constructor only takes a J0.a_2, so the cast back to J0.a_2 in invoke matches what was
     * stored.
     */
    @JvmField
    val startIcon: Function2<*, *, *> = startIcon

    /**
     * defaultFlags passes through unmodified. Only changed gets bit 1.
     */
    override fun invoke(p1: j_2, p2: Int) {
        PlumTimelineCell(title, subtitle, startIcon as J0.a_2, position, modifier,
            label, textStyle, colors, onClick, p1, c_2.I(this.changed or 1), defaultFlags)
    }
}
