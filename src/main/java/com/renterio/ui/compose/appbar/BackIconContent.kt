/*
 * Draws the ic_back drawable through t1_2.a, tinted with the theme's primary container color,
 * exactly as BackIconButtonContent does. accountsSubtitleSlot wraps this object.
 */
package com.renterio.ui.compose.appbar

import app.resources.DrawableRes
import q0.A1_2
import q0.t1_2
import remote.image.ThemeColorsKt

object BackIconContent : (B0.j_2, Int) -> Unit {
    override fun invoke(composer: B0.j_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.D()
        } else {
            val painter = n1.d_2.a(composer, DrawableRes.ic_back)
            t1_2.a(
                painter,
                "",
                null,
                ThemeColorsKt.primaryContainerColor(A1_2.a(composer), composer),
                composer,
                56,
                4,
            )
        }
    }
}
