package com.renterio.ui.compose.list_item

import B0.c_2
import B0.j_2
import N0.g_2
import switchable.Switchable

/** Перезапуск переключаемого контента при рекомпозиции; [arity] выбирает функцию. */
class SwitchableContentLambda(
    @JvmField val checked: Boolean,
    @JvmField val onClick: Function1<Boolean, Unit>?,
    @JvmField val modifier: g_2?,
    @JvmField val changed: Int,
    @JvmField val arity: Int,
) : Function2<j_2, Int, Unit> {
    override fun invoke(p1: j_2, p2: Int) {
        when (this.arity) {
            // Arity 0 accepts a null onClick. Any other arity requires it, and a null throws
            // NullPointerException.
            0 -> SwitchableContent(checked, onClick, modifier, p1, c_2.I(this.changed or 1))
            else -> Switchable(checked, onClick!!, modifier, p1, c_2.I(this.changed or 1))
        }
    }
}
