/*
 * Holds the composable lambdas for the balances screen, each wrapped in an a_2 with a fixed
 * integer key and false. ErrorReloadButton draws the localised reload label, and BalancesScaffold
 * draws the spend tracker section from its default values. BalancesScaffoldContent passes the
 * stored balancesScaffold lambda into L3_2.a, so that field is read each time the content is
 * drawn.
 */
package com.renterio.spend.ui.screens.balances

import B0.j_2
import J0.a_2
import T0.A_2
import com.renterio.spend.ui.models.spendTracker.SpendTrackerDefaultsSupplier
import f0.o0_2
import n1.e_2
import q0.A1_2
import q0.L3_2
import q0.c0_2
import q0.r4_2
import app.resources2.AppStrings

/**
 * Composable lambdas used by the balances screen.
 */
object BalancesComposables {

    @JvmField
    val errorReloadButton: a_2 = a_2(1723759903, false, ErrorReloadButton)

    @JvmField
    val balancesScaffold: a_2 = a_2(-663723721, false, BalancesScaffold)

    init {
        // Built but never stored.
        a_2(-1747353613, false, BalancesScaffoldContent)
    }

    /** Label of the reload button, drawn in the current content colour. */
    object ErrorReloadButton : Function3<o0_2, j_2, Int, Unit> {
        override fun invoke(rowScope: o0_2, composer: j_2, changed: Int) {
            // Only when the masked change bits equal 16 and composer.i() returns true does this
            // call composer.D() instead of emitting the label; any other combination draws the
            // label.
            if ((changed and 0x51) == 16 && composer.i()) {
                composer.D()
            } else {
                val text = e_2.e(composer, AppStrings.sippOnBoarding_chooseAFundErrorReload_cta)
                val style = A1_2.c(composer).j
                // The text colour is the `a` field of the A_2 read through composer.m(c0_2.a_6).
                // The style is field j of the object that A1_2.c returns.
                r4_2.b(text, null, (composer.m(c0_2.a_6) as A_2).a, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, style, composer, 0, 0, 65530)
            }
        }
    }

    /** Spend tracker section built from its default values. */
    object BalancesScaffold : Function2<j_2, Int, Unit> {
        override fun invoke(composer: j_2, changed: Int) {
            // This lambda takes no row scope, so it checks mask 0xb against 2 instead of 0x51
            // against 16.
            if ((changed and 0xb) == 2 && composer.i()) {
                composer.D()
            } else {
                SpendTrackerSection(SpendTrackerDefaultsSupplier(2), composer, 6)
            }
        }
    }

    /** Wraps [balancesScaffold] in a surface. */
    object BalancesScaffoldContent : Function2<j_2, Int, Unit> {
        override fun invoke(composer: j_2, changed: Int) {
            if ((changed and 0xb) == 2 && composer.i()) {
                composer.D()
            } else {
                L3_2.a(null, null, 0L, 0L, null, 0.0f, BalancesComposables.balancesScaffold, composer, 1572864, 63)
            }
        }
    }
}
