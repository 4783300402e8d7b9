/*
 * Calls param.Title with the captured title text, references, color and flags. It passes changed
 * with bit 0 set through B0.c_2.I and ignores changedFlags.
 */
package com.renterio.ui.compose.appbar

class TitleComposable(
    val param: O1.r_2,
    val ref: String,
    val titleRef: O1.i_2,
    val hasSubtitle: Boolean,
    val subtitleRef: O1.i_2,
    val color: Long,
    val enabled: Boolean,
    val changed: Int
) : Function2<B0.j_2, Int, Unit> {
    override fun invoke(composer: B0.j_2, changedFlags: Int) {
        param.Title(ref, titleRef, hasSubtitle, subtitleRef, color, enabled, composer, B0.c_2.I(changed or 1))
    }
}
