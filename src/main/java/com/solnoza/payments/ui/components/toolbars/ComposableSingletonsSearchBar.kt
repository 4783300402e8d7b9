/*
 * Holds two composable lambdas, each created once with composableLambdaInstance, marked untracked,
 * and shared through this object. The first passes the R.string.search text, resolved through the
 * composer, into the d2_2.b call. The second makes no composer calls of its own. Both skip to
 * their group end only when their changed bits show no change and the composer is skipping.
 */
package com.solnoza.payments.ui.components.toolbars

import B0.p_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.solnoza.payments.ui.R
import n1.e_2
import r0.c_2
import u0.s_2
import z0.d2_2

internal object `ComposableSingletons$SearchBarKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = -1045229321,
            tracked = false,
        ) { composer: Composer, changed: Int ->
            if (changed and 0b1011 != 0b0010 ||
                !composer.skipping) {
                p_2.a
                c_2.a_2.a
                // Search icon, described by the "search" string; modifier and tint left at their defaults
                d2_2.b(s_2.a(), e_2.e(composer, R.string.search), null, 0L, composer, 0, 12)
            } else {
                // Only reached for values such as changed = 2, where 2 and 0b1011 equals 2, while
                // skipping, so the d2_2.b call is left out and the group's earlier content is
                // kept.
                composer.skipToGroupEnd()
            }
            Unit
        } as Function2<Composer, Int, Unit>

    /**
     * Uses the same 0b1011 check as lambda_1, but its body only evaluates p_2.a.
     */
    internal var lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = -1495255495,
            tracked = false,
        ) { composer: Composer, changed: Int ->
            if (changed and 0b1011 != 0b0010 ||
                !composer.skipping) {
                p_2.a
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        } as Function2<Composer, Int, Unit>
}
