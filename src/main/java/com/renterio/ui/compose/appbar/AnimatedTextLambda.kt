/*
 * Renders the stored text in the stored color as a three-argument callback. The scope argument is
 * never read, and the style and alignment are resolved on each call before they reach r4_2.b.
 */
package com.renterio.ui.compose.appbar

import Z.C_2
import q0.A1_2
import q0.r4_2

class AnimatedTextLambda(
    val text: String,
    val textColor: Long
) : Function3<C_2, B0.j_2, Int, Unit> {
    override fun invoke(
        animatedVisibilityScope: C_2,
        composer: B0.j_2,
        changed: Int
    ) {
        val textAlign = B1.h_2.e
        val style = A1_2.c(composer).g
        val align = B1.h_2.a(textAlign)
        // Single-line text with the theme style
        r4_2.b(text, null, textColor, 0L, null, null, null, 0L, null, align, 0L, 0, false, 1, 0, null, style, composer, 0, 3072, 56826)
    }
}
