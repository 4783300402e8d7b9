/*
 * Draws a CircleBackground preview whose third argument comes from c_2.b applied to q0.A1_2.a and
 * the composer, with null, 0f, 0 and 5 as the remaining arguments.
 */
package com.renterio.home.ui.home.brain.components.content

import designsystem.CircleBackground

object ItemIconAltPreview : Function2<B0.j_2, Int, Unit> {
    override fun invoke(composer: B0.j_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.D()
        } else {
            CircleBackground(
                null,
                0f,
                com.ixsafen.android.sdk.capture.ui.camera.util.c_2.b(q0.A1_2.a, composer, composer),
                composer,
                0,
                5
            )
        }
    }
}
