package com.renterio.ui.compose.list_item

import B0.c_2
import B0.j_2
import O1.i_2
import O1.r_2
import q1.I_2

/** Перезапуск [TitleAndSubtitle] при рекомпозиции с сохранёнными аргументами. */
class TitleAndSubtitleLambda(
    @JvmField val scope: r_2,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val label: String?,
    @JvmField val labelColor: Long,
    @JvmField val textsRef: i_2,
    @JvmField val iconRef: i_2,
    @JvmField val titleColor: Long,
    @JvmField val subtitleColor: Long,
    @JvmField val textStyle: I_2?,
    @JvmField val changed: Int,
) : Function2<j_2, Int, Unit> {
    override fun invoke(p1: j_2, p2: Int) {
        // All captured arguments are passed back unchanged. p2 is unused, and changed gets bit 1.
        TitleAndSubtitle(scope, title, subtitle, label, labelColor, textsRef, iconRef,
            titleColor, subtitleColor, textStyle, p1, c_2.I(this.changed or 1))
    }
}
