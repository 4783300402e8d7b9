/*
 * Holds two composable lambdas, each wrapped in an a_2 with a fixed integer key. ChartSection
 * draws a BackgroundBox tinted with primaryDimColor, computed from A1_2.a. SeeAllButton draws the
 * localised see-all label using the colour from A1_2.a and field k of A1_2.c. All of these values
 * are looked up through the composer each time they are drawn.
 */
package com.renterio.spend.ui.screens.balances

import B0.j_2
import J0.a_2
import remote.image.BackgroundBox
import designsystem.primaryDimColor
import f0.o0_2
import n1.e_2
import q0.A1_2
import q0.r4_2
import app.resources2.AppStrings

/**
 * Composable lambdas for the chart background and the "see all" button.
 */
object SeeAllComposables {

    @JvmField
    val chartSection: a_2 = a_2(1139573991, false, ChartSection)

    @JvmField
    val seeAllButton: a_2 = a_2(65949338, false, SeeAllButton)

    /** Background box tinted with the dimmed primary colour. */
    object ChartSection : Function2<j_2, Int, Unit> {
        override fun invoke(composer: j_2, changed: Int) {
            if ((changed and 0xb) == 2 && composer.i()) {
                composer.D()
            } else {
                BackgroundBox(null, 0.0f, primaryDimColor(A1_2.a(composer), composer), composer, 0, 5)
            }
        }
    }

    /** Label of the "see all" text button. */
    object SeeAllButton : Function3<o0_2, j_2, Int, Unit> {
        override fun invoke(rowScope: o0_2, composer: j_2, changed: Int) {
            // The row-scope lambda tests mask 0x51 against 16, unlike the 0xb against 2 test in
            // ChartSection; only then is composer.D() called instead of drawing the label.
            if ((changed and 0x51) == 16 && composer.i()) {
                composer.D()
            } else {
                val text = e_2.e(composer, AppStrings.seeAllKey)
                val style = A1_2.c(composer).k
                r4_2.b(text, null, A1_2.a(composer).g(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, style, composer, 0, 0, 65530)
            }
        }
    }
}
