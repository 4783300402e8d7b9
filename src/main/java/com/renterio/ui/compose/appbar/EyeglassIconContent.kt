/*
 * Draws the ic_eyeglass drawable through M_2.a with an empty description. The drawable is sized by
 * dim_24 and tinted with the theme's surface tint color. spendTrackerSlot wraps this object, and
 * SpendTrackerContent passes that slot to s1_2.a as its content.
 */
package com.renterio.ui.compose.appbar

import T0.B_2
import androidx.compose.foundation.layout.t_2
import app.resources.DimenResources
import app.resources.DrawableRes
import b0.M_2
import q0.A1_2
import remote.image.ThemeColorsKt

object EyeglassIconContent : (B0.j_2, Int) -> Unit {
    override fun invoke(composer: B0.j_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.D()
        } else {
            val painter = n1.d_2.a(composer, DrawableRes.ic_eyeglass)
            val colorFilterCompanion = B_2.b
            // The tint comes from companion B_2.b and the theme's surface tint color. It reaches
            // M_2.a as the seventh argument.
            val tint = B_2.a_2.a(
                colorFilterCompanion,
                ThemeColorsKt.surfaceTintColor(A1_2.a(composer), composer),
            )
            M_2.a(
                painter,
                "",
                t_2.n(N0.g_2.a_6, n1.e_2.a(composer, DimenResources.dim_24)),
                null,
                null,
                0.0f,
                tint,
                composer,
                56,
                56,
            )
        }
    }
}
