/*
 * Draws nothing, whatever changed holds; only the skip test can call composer.D().
 */
package com.renterio.ui.compose.appbar

object EmptySecondNoOpContent : (B0.j_2, Int) -> Unit {
    override fun invoke(composer: B0.j_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.D()
        }
    }
}
