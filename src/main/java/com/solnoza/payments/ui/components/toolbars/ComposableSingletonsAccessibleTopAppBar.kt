/*
 * Holds three composable lambdas, each created once with composableLambdaInstance, marked
 * untracked, and kept in a field of this object so every caller reuses the same instance. Each
 * lambda compares its changed bits and the composer's skipping flag, then either runs its body or
 * jumps to the end of its group.
 */
package com.solnoza.payments.ui.components.toolbars

import B0.p_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import f0.o0_2

internal object `ComposableSingletons$AccessibleTopAppBarKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 516213007,
        tracked = false,
    ) { composer: Composer, changed: Int ->
        if (changed and 0b1011 != 0b0010 ||
            !composer.skipping) {
            p_2.a
        } else {
            // Reached only when changed and 0b1011 equals 0b0010 and the composer is skipping;
            // changed = 2 gives 2 and may skip here, while changed = 3 gives 3 and runs the body.
            composer.skipToGroupEnd()
        }
        Unit
    } as Function2<Composer, Int, Unit>

    /**
     * Takes an o0_2 scope first, so the mask is 0x51: changed = 16 gives 16 and may skip, changed
     * = 17 gives 17 and runs the body.
     */
    internal var lambda_2: Function3<o0_2, Composer, Int, Unit> =
        composableLambdaInstance(
            key = -115535375,
            tracked = false,
        ) { scope: o0_2, composer: Composer, changed: Int ->
            if (changed and 0x51 != 16 ||
                !composer.skipping) {
                p_2.a
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        } as Function3<o0_2, Composer, Int, Unit>

    /**
     * Same skip rule as lambda_1.
     */
    internal var lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 1325449070,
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
