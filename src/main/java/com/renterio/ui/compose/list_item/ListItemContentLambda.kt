package com.renterio.ui.compose.list_item

import B0.c_2
import B0.j_2
import N0.g_2
import q1.I_2
import q1.b_2

/**
 * Перезапуск [ListItem] при рекомпозиции с сохранёнными аргументами.
 */
class ListItemContentLambda(
    @JvmField val title: b_2,
    @JvmField val modifier: g_2?,
    @JvmField val headlineValue: b_2?,
    @JvmField val sublineValue: b_2?,
    @JvmField val headlineTextStyle: I_2?,
    @JvmField val sublineTextStyle: I_2?,
    @JvmField val headlineMaxLines: Int,
    @JvmField val extraTextStyle: I_2?,
    @JvmField val onClick: Function0<Unit>?,
    @JvmField val loading: Boolean,
    @JvmField val headlineLoadingContent: Function2<j_2, Int, Unit>?,
    @JvmField val primaryAction: Function2<j_2, Int, Unit>?,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val defaultFlags: Int,
) : Function2<j_2, Int, Unit> {
    /**
     * p2 is unused, and every argument comes from the captured fields.
     */
    override fun invoke(p1: j_2, p2: Int) {
        // Only the first flags word gets bit 1. changed1 and defaultFlags pass through unchanged,
        // so defaults resolve the same way again.
        ListItem(title, modifier, headlineValue, sublineValue, headlineTextStyle, sublineTextStyle,
            headlineMaxLines, extraTextStyle, onClick, loading, headlineLoadingContent, primaryAction,
            p1, c_2.I(this.changed or 1), c_2.I(this.changed1), defaultFlags)
    }
}
