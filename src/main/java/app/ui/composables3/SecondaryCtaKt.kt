/*
 * Renders the secondary call-to-action of the subscription upsell as a flat button. Its label and
 * loading flag come from SecondaryCtaState. The caller supplies the click handler and the
 * modifier, which has no default.
 */
package app.ui.composables3

import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.subscription_impl.view.models.upsell.SubscriptionUpsellView
import com.renterio.ui.compose.button.PlumButton
import ui.theme.secondaryButtonBackground

@Composable
fun SecondaryCtaButton(
    state: SubscriptionUpsellView.SecondaryCtaState,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Both the default and pressed elevations are zero, so the button stays flat and does not lift
    // when tapped.
    PlumButton(
        onClick = onClick,
        modifier = modifier,
        containerColor = MaterialTheme.secondaryButtonBackground,
        loading = state.loading,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp
        )
    ) {
        // The vertical padding adds height around the label inside the button.
        Text(modifier = Modifier.padding(vertical = 6.dp), text = state.content)
    }
}
