/*
 * Supplies the body of the primary upsell button inside the button's scope, drawing state.content
 * as text with a colour read through p0.v_2.u and overflow B1.o_2.d.
 */
package app.ui.composables3

import com.renterio.subscription_impl.view.models.upsell.SubscriptionUpsellView

/**
 * Content of the primary call-to-action button: the state's text in a single line.
 */
class PrimaryCtaContent(
    val state: SubscriptionUpsellView.PrimaryCtaState
) : Function3<f0.o0_2, B0.j_2, Int, Unit> {
    override fun invoke(buttonScope: f0.o0_2, composer: B0.j_2, changed: Int) {
        // When the flags masked with 0x51 equal 16 and composer.i() returns true, only
        // composer.D() runs and no text is drawn; any other flag value draws the text.
        if ((changed and 0x51) == 16 && composer.i()) {
            composer.D()
        } else {
            val modifier = androidx.compose.foundation.layout.o_2.k(N0.g_2.a_6, 0.0f, 6, 1)
            val content = state.content
            val color = p0.v_2.u(q0.A1_2.a, composer)
            val overflow = B1.o_2.d
            q0.r4_2.b(
                content, modifier, color, 0L, null, null, null, 0L, null, B1.h_2.a(B1.h_2.e), 0L, overflow, false,
                2, 0, null, null, composer, 48, 3120, 120312,
            )
        }
    }
}
