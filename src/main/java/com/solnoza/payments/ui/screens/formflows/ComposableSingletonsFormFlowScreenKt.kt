/*
 * Holds eight composable lambda instances in an object, so each one is created once, on first
 * access to the object, and the same instance is returned on every read of its val. Each body only
 * compares the changed flags with the composer's skipping state, so a call either skips to the end
 * of its group or leaves that group empty.
 */
package com.solnoza.payments.ui.screens.formflows

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Composable lambdas of the form flow screen that capture nothing; each draws no content
// and only skips its group when the composer allows it.
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$FormFlowScreenKt` {
    /**
     * The first argument is the group key, and each lambda here has a different one. The mask
     * keeps bits 0, 1 and 3, so changed = 0b0110 gives 0b0010 and may skip, while changed = 0b0011
     * gives 0b0011 and never skips.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(272698450, false) { composer: Composer, changed: Int ->
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            // Moves the composer past this lambda's group instead of running the empty body again.
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-1727336188, false) { composer: Composer, changed: Int ->
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(441843257, false) { composer: Composer, changed: Int ->
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(-405194553, false) { composer: Composer, changed: Int ->
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(864016026, false) { composer: Composer, changed: Int ->
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(2122268620, false) { composer: Composer, changed: Int ->
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(-599859665, false) { composer: Composer, changed: Int ->
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * As with every lambda above, the cast to Function2 is unchecked, and the suppression on the
     * object silences that warning.
     */
    internal val lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(-248734915, false) { composer: Composer, changed: Int ->
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
}
