/*
 * Renders a ShowUpsell state as a lazily composed vertical list of three items: the header, the
 * pricing table, and a fixed 100 dp spacer, with 40 dp between items.
 */
package upsell.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.subscription_impl.view.models.upsell.SubscriptionUpsellView
import pricing.ui.SubscriptionTableContent
import upsell.header.UpsellHeader

/**
 * Only the header and pricingTable fields of the state are read here, and the modifier applies
 * only to the outer list.
 */
@Composable
fun UpsellView(
    state: SubscriptionUpsellView.State.ShowUpsell,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(40.dp),
    ) {
        item { UpsellHeader(header = state.header) }
        item {
            SubscriptionTableContent(
                subscriptionTableState = state.pricingTable,
            )
        }
        // The trailing spacer leaves scroll room below the table. Combined with spacedBy, the
        // empty space after the table totals 40 + 100 = 140 dp.
        item { Spacer(modifier = Modifier.size(100.dp)) }
    }
}
