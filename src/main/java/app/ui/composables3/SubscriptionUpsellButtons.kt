/*
 * Draws the subscription upsell's primary call-to-action as a PlumButton whose background colour
 * and loading flag come from the state and whose body is PrimaryCtaContent. Change bits are worked
 * out for each argument and drawing may be skipped. A ScreenContentLambda of kind 0 then goes into
 * the restart scope, holding the same arguments.
 */
package app.ui.composables3

import com.renterio.ui.compose.button.PlumButton
import com.renterio.subscription_impl.view.models.upsell.SubscriptionUpsellView
import com.renterio.ui.compose.utils.testTag

object SubscriptionUpsellButtons {

    /**
     * In changed, bits 1 to 3 belong to state, 4 to 6 to onClick and 7 to 9 to modifier; a nonzero
     * group skips this method's own check for that argument.
     */
    @JvmStatic
    fun PrimaryCtaButton(
        state: SubscriptionUpsellView.PrimaryCtaState,
        onClick: () -> Unit,
        modifier: N0.g_2,
        composer: B0.j_2,
        changed: Int,
    ) {
        val restartComposer = composer.h(-1970676557)
        // Record for each parameter whether it changed since the last composition.
        var dirty = if ((changed and 0xe) == 0) {
            (if (restartComposer.J(state)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (restartComposer.y(onClick)) 32 else 16
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or if (restartComposer.J(modifier)) 256 else 128
        }
        // Example: changed 0 with all three checks false gives dirty 2 | 16 | 128 = 146, which the
        // 0x2db mask leaves unchanged; any other set bit in the mask, bit 0 included, breaks the
        // match and the button is drawn.
        if ((dirty and 0x2db) == 146 && restartComposer.i()) {
            restartComposer.D()
        } else {
            val btnModifier = modifier.testTag("pb_sub_primary_cta")
            val loading = state.loading
            val color = T0.C_2.b(state.background)
            // The onClick bits 4 to 6 of dirty are shifted down by 3 into bits 1 to 3 and combined
            // with 0x30000000.
            PlumButton(
                onClick,
                btnModifier,
                color,
                0L,
                false,
                loading,
                null,
                null,
                q0.C_2.b(0, 0.0f, 0.0f, 0.0f, 0.0f, restartComposer, 30),
                J0.b_2.b(restartComposer, 346415319, PrimaryCtaContent(state)),
                restartComposer,
                dirty shr 3 and 0xe or 0x30000000,
                216,
            )
        }
        // The stored lambda keeps the original changed value, not dirty, and its invoke calls
        // PrimaryCtaButton again with the same state, onClick and modifier.
        val scope = restartComposer.a0()
        if (scope != null) {
            scope.d = ScreenContentLambda(changed, 0, state, onClick, modifier)
        }
    }

}
