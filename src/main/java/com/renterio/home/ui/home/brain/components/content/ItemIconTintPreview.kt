/*
 * Draws a CircleBackground preview filled by mmfIconBackground, the fill RecurringAutomationIcon
 * puts behind the MMF logo; unlike saverIconBackground it is called without the composer.
 */
package com.renterio.home.ui.home.brain.components.content

import designsystem.CircleBackground
import designsystem.mmfIconBackground

object ItemIconTintPreview : Function2<B0.j_2, Int, Unit> {
    override fun invoke(composer: B0.j_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.D()
        } else {
            CircleBackground(null, 0f, mmfIconBackground(q0.A1_2.a(composer)), composer, 0, 5)
        }
    }
}
