/*
 * Lays out a subscription card as a bordered, full-width column that stacks the pill, price
 * header, a divider and the feature list from one SubscriptionTableState. Each child receives only
 * the fields it needs, and the column's 16 dp spacing puts equal gaps between them.
 */
package pricing.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.renterio.subscription_impl.view.models.upsell.SubscriptionTableState
import remote.image.borderColor
import remote.image.surfaceContainerColor

@Composable
internal fun SubscriptionTableContent(state: SubscriptionTableState) {
    // Padding comes before border, so the border is drawn 16 dp inside the column's outer edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .border(width = 1.dp, color = MaterialTheme.colors.borderColor, shape = RoundedCornerShape(8.dp)),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // This empty Spacer has no height of its own, but spacedBy still adds a 16 dp gap after it
        // below the top border, and the closing Spacer mirrors that gap at the bottom.
        Spacer(modifier = Modifier)
        // When the pill is not Visible, PillContent emits nothing, so spacedBy adds no extra gap
        // for it.
        PillContent(state.pill)
        PriceHeaderContent(state.title, state.subtitle, state.price, state.frequency)
        Divider(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(1.dp)
                .background(color = MaterialTheme.colors.surfaceContainerColor, shape = RectangleShape),
        )
        FeatureListContent(state.featureList)
        Spacer(modifier = Modifier)
    }
}
