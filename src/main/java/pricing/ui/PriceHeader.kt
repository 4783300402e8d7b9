/*
 * Lays out a full-width row with the product title and subtitle on the left and the price on the
 * right, splitting the width 2:1 between them. The price column reads the current locale from the
 * Compose context, appends a frequency suffix, and picks its text by PricingState. A discounted
 * price shows two lines, the price through PriceText and the discount below it, while a standard
 * price shows one.
 */
package pricing.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.renterio.subscription_impl.view.models.upsell.PricingState
import app.resources.LocaleUtils
import strings.StringUtils

@Composable
fun renderPriceHeader(
    title: String,
    subtitle: String,
    price: PricingState,
    frequency: String
) {
    // Passed to LocaleUtils.currentLocale below.
    val context = LocalContext.current
    // Only horizontal padding applies, because the vertical padding is set to zero.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 0.dp, horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Product name and details
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.weight(2f)
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.g,
            )
            Text(
                text = subtitle,
                style = MaterialTheme.typography.l,
            )
        }
        // Price
        Column(
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.weight(1f)
        ) {
            val locale = LocaleUtils.currentLocale(context)
            // Built once and shared by every price line, so both Discounted lines carry the same
            // suffix.
            val frequencyText = StringUtils.concat("/", frequency)
            when (price) {
                is PricingState.Discounted -> {
                    // The price line uses plain string concatenation and an empty Modifier, while
                    // the discount line below goes through StringUtils.append.
                    PriceText(price.price.formatCurrency(locale) + frequencyText, Modifier)
                    Text(
                        text = StringUtils.append(
                            price.discount.formatCurrency(locale), frequencyText
                        ),
                        style = MaterialTheme.typography.g,
                    )
                }

                is PricingState.Standard -> {
                    // Standard shows only one line, in the same style as the discount line and the
                    // title.
                    Text(
                        text = StringUtils.append(
                            price.price.formatCurrency(locale), frequencyText
                        ),
                        style = MaterialTheme.typography.g
                    )
                }
            }
        }
    }
}
