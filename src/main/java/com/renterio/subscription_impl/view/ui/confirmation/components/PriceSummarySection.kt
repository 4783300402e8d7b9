/*
 * Lays out one summary row with title and subtitle stacked on the left and a price on the right,
 * choosing what the price column shows by the kind of PriceState passed in.
 */
package com.renterio.subscription_impl.view.ui.confirmation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renterio.subscription_impl.view.models.confirmation.ConfirmationView
import pricing.ui.PriceText
import q0.MaterialTheme
import q0.Text

@Composable
fun showPriceSummary(
    title: String,
    subtitle: String,
    price: ConfirmationView.PriceState,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weights 2 and 1 split the row as two thirds and one third, e.g. 300 dp of width gives
        // 200 dp and 100 dp.
        Column(modifier = Modifier.weight(2f),
            horizontalAlignment = Alignment.Start,
            content = {
                Text(title, style = MaterialTheme.typography.g)
                Text(subtitle, style = MaterialTheme.typography.l)
            })
        Column(modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.End,
            content = {
                when (price) {
                    is ConfirmationView.PriceState.Discounted -> {
                        // A discounted price shows value through PriceText and then discountValue
                        // below it; every other PriceState shows only value as plain text.
                        PriceText(price.value)
                        Text(price.discountValue, style = MaterialTheme.typography.g)
                    }

                    else -> Text(text = price.value, style = MaterialTheme.typography.g)
                }
            })
    }
}
