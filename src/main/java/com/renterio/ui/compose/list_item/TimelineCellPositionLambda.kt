package com.renterio.ui.compose.list_item

import B0.c_2
import B0.j_2
import N0.g_2

/** Перезапуск соединительной линии ячейки таймлайна; [arity] выбирает верхнюю или нижнюю. */
class TimelineCellPositionLambda(
    @JvmField val position: PlumTimelineCellPosition,
    @JvmField val color: Long,
    @JvmField val modifier: g_2?,
    @JvmField val changed: Int,
    @JvmField val arity: Int,
) : Function2<j_2, Int, Unit> {
    override fun invoke(p1: j_2, p2: Int) {
        // Arity 0 draws the top connector and any other value the bottom one. Both get the same
        // position, color and modifier.
        when (this.arity) {
            0 -> PlumTimelineCellConnectorTop(position, color, modifier, p1, c_2.I(this.changed or 1))
            else -> PlumTimelineCellConnectorBottom(position, color, modifier, p1, c_2.I(this.changed or 1))
        }
    }
}
