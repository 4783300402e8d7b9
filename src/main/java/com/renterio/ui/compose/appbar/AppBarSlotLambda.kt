/*
 * Forwards the stored references and content to a receiver function on param: LeftAction for ref 0
 * and PlumCheckboxLeftSlot for any other value. It sets bit 0 of changed before B0.c_2.I.
 */
package com.renterio.ui.compose.appbar

import com.renterio.ui.compose.checkboxfield.PlumCheckboxLeftSlot

class AppBarSlotLambda(
    val param: O1.r_2,
    val slotRef: O1.i_2,
    val anchorRef: O1.i_2,
    val content: Function2<B0.j_2, Int, Unit>,
    val changed: Int,
    val ref: Int
) : Function2<B0.j_2, Int, Unit> {
    override fun invoke(composer: B0.j_2, changedFlags: Int) {
        when (ref) {
            0 -> param.LeftAction(slotRef, anchorRef, content, composer, B0.c_2.I(changed or 1))
            else -> param.PlumCheckboxLeftSlot(slotRef, anchorRef, content, composer, B0.c_2.I(changed or 1))
        }
    }
}
