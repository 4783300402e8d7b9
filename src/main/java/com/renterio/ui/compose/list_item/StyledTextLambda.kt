package com.renterio.ui.compose.list_item

import B0.c_2
import B0.j_2
import q1.I_2
import q1.b_2

/** Перезапуск подзаголовка или гипер-заголовка при рекомпозиции; [arity] выбирает функцию. */
class StyledTextLambda(
    @JvmField val title: b_2,
    @JvmField val textStyle: I_2,
    @JvmField val changed: Int,
    @JvmField val arity: Int,
) : Function2<j_2, Int, Unit> {
    override fun invoke(p1: j_2, p2: Int) {
        when (this.arity) {
            // Arity 0 calls the subtitle and any other value calls the hyper title. p2 is ignored,
            // and the saved changed goes on with bit 1 set.
            0 -> ListItemSubtitle(title, textStyle, p1, c_2.I(this.changed or 1))
            else -> ListItemHyperTitle(title, textStyle, p1, c_2.I(this.changed or 1))
        }
    }
}
