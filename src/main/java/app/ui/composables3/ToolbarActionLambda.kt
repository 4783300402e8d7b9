/*
 * Wraps the toolbar's right-side action as a callable object that shows the no-thanks button only
 * when the current upsell state asks for it.
 */
package app.ui.composables3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.referrals.ui.NoThanksButton
import com.renterio.subscription_impl.view.models.upsell.SubscriptionUpsellView

internal class ToolbarActionLambda(
    private val onToolbarRightActionClick: () -> Unit,
    private val state: State<SubscriptionUpsellView.State>
) {
    @Composable
    operator fun invoke() {
        // Loading, Error, or ShowUpsell with showToolbarRightAction false all give null here, so
        // nothing is drawn.
        state.value.let { (it as? SubscriptionUpsellView.State.ShowUpsell) }?.takeIf { it.showToolbarRightAction }?.let {
            NoThanksButton(onToolbarRightActionClick)
        }
    }
}
