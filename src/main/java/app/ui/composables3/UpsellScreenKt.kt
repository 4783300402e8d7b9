/*
 * Builds the subscription upsell screen from a stream of view states. UpsellScreen collects the
 * StateFlow, and the Scaffold's top bar, action buttons and body all read that one collected
 * state. Only ShowUpsell shows the two call-to-action buttons, the upsell content and a bottom
 * gradient. Loading shows a container, and Error leaves the body empty. Every click is forwarded
 * to the caller's callbacks.
 */
package app.ui.composables3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.FabPosition
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.renterio.subscription_impl.view.models.upsell.SubscriptionUpsellView
import app.compose.lambda.ContentContainer
import app.ui.composables3.SecondaryCtaButton
import kotlinx.coroutines.flow.StateFlow
import upsell.preview.UpsellView
import ui.colors.fadeStart

/**
 * Fills the space it is given and paints a 100 dp vertical gradient along its bottom edge, from
 * fadeStart at the top of the strip to the second colour at the bottom.
 */
@Composable
internal fun UpsellBackground() {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Gradient strip along the bottom edge
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .height(100.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(MaterialTheme.colors.fadeStart, MaterialTheme.colors.k())
                    )
                )
        )
    }
}
/**
 * Stacks the primary and secondary buttons at full width, with 8 dp between them and 16 dp side
 * insets. Each button gets its own click callback.
 */
@Composable
internal fun UpsellCtas(
    primaryCta: SubscriptionUpsellView.PrimaryCtaState,
    secondaryCta: SubscriptionUpsellView.SecondaryCtaState,
    onPrimaryCtaClick: () -> Unit,
    onSecondaryCtaClick: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        PrimaryCtaButton(primaryCta, onPrimaryCtaClick, Modifier.fillMaxWidth())
        SecondaryCtaButton(secondaryCta, onSecondaryCtaClick, Modifier.fillMaxWidth())
    }
}
@Composable
fun UpsellScreen(stateFlow: StateFlow<SubscriptionUpsellView.State>, onPrimaryCtaClick: () -> Unit, onSecondaryCtaClick: () -> Unit, onBackClick: () -> Unit, onToolbarRightActionClick: () -> Unit, modifier: Modifier = Modifier) {
    // The slots below read state.value inside their own lambdas, so a new emission from the flow
    // updates the top bar, buttons and body together.
    val state: State<SubscriptionUpsellView.State> = stateFlow.collectAsState()
    // The buttons sit in the Scaffold's floating action button slot, centred, so they float over
    // the content.
    Scaffold(
        modifier = modifier,
        topBar = { UpsellTopBarLambda(onBackClick, onToolbarRightActionClick, state) },
        floatingActionButton = {
            (state.value as? SubscriptionUpsellView.State.ShowUpsell)?.let {
                // Pairs the primary and secondary button states so the next step can pass them to
                // UpsellCtas. Any state other than ShowUpsell gives null, so no buttons are shown.
                it.primaryCta to (state.value as SubscriptionUpsellView.State.ShowUpsell).secondaryCta
            }?.let { UpsellCtas(it.component1(), it.component2(), onPrimaryCtaClick, onSecondaryCtaClick) }
        },
        floatingActionButtonPosition = FabPosition.Center,
        content = { padding ->
            when (val value : SubscriptionUpsellView.State = state.value) {
                is SubscriptionUpsellView.State.ShowUpsell -> {
                    // Applying the Scaffold padding keeps the upsell content clear of the top bar.
                    UpsellView(value, Modifier.fillMaxWidth().padding(padding))
                    // UpsellBackground is drawn after UpsellView, so the gradient is layered over
                    // the content.
                    UpsellBackground()
                }

                is SubscriptionUpsellView.State.Loading -> ContentContainer(Modifier.fillMaxWidth().padding(padding))
                is SubscriptionUpsellView.State.Error -> {}
            }
        }
    )
}
