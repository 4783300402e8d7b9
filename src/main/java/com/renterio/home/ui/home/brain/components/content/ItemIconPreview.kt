/*
 * Draws a CircleBackground preview filled by saverIconBackground, the same fill AutomationContent
 * puts behind saver icons, using the same fixed arguments as the other icon previews.
 */
package com.renterio.home.ui.home.brain.components.content

import designsystem.CircleBackground
import designsystem.saverIconBackground

object ItemIconPreview : Function2<B0.j_2, Int, Unit> {
    override fun invoke(composer: B0.j_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.D()
        } else {
            CircleBackground(null, 0f, saverIconBackground(q0.A1_2.a(composer), composer), composer, 0, 5)
        }
    }
}
