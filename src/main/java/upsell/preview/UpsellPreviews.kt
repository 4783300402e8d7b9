/*
 * Defines two design-time Compose previews that render UpsellView inside MaterialTheme, over a
 * full-width Column painted with the theme background. Each preview builds a
 * SubscriptionUpsellView.State.ShowUpsell by hand, using the same plan type, header, feature list,
 * period label and call-to-action values. The only difference between them is the pricing state:
 * one uses a Standard price of 9.99, and the other a Discounted price that pairs 9.99 with 4.99.
 * Because the state is built inside MaterialTheme, the color arguments read from the active
 * colorScheme.
 */
package upsell.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.renterio.subscription.domain.models.AvailablePlanType
import com.renterio.subscription_impl.view.models.upsell.FeatureList
import com.renterio.subscription_impl.view.models.upsell.Pill
import com.renterio.subscription_impl.view.models.upsell.PricingState
import com.renterio.subscription_impl.view.models.upsell.SubscriptionTableState
import com.renterio.subscription_impl.view.models.upsell.SubscriptionUpsellView
import com.renterio.subscription_impl.view.models.upsell.UpsellHeader
import com.renterio.utilities.Amount
import subscriptions.resources.DrawableIds

/**
 * Shows the full-price variant, where PricingState.Standard carries a single Amount of 9.99 and
 * the table's period label is "mo".
 */
@Preview
@Composable
private fun StandardUpsellPreview() {
    // MaterialTheme must enclose the state construction too, because the colorScheme reads,
    // including those passed as constructor arguments, only resolve to theme values inside it.
    MaterialTheme {
        // The Column gives the lazy list a full-width parent with the theme background, since
        // UpsellView adds no background modifier of its own.
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)
                .fillMaxWidth(),
        ) {
            // Arguments are positional: plan type, header, pricing table, primary CTA, secondary
            // CTA, then a Boolean. The header and the primary CTA each take the primary color's
            // hashCode as an Int.
            UpsellView(
                state = SubscriptionUpsellView.State.ShowUpsell(
                    AvailablePlanType.ULTRA,
                    UpsellHeader(
                        DrawableIds.ic_premium_upsell,
                        "Funds",
                        MaterialTheme.colorScheme.primary.hashCode(),
                        " are part of Ultra",
                    ),
                    SubscriptionTableState(
                        Pill.Hidden,
                        "Monthly Subscription",
                        "Cancel any time",
                        PricingState.Standard(Amount(9.99)),
                        FeatureList(
                            listOf(
                                "Subscription feature number one",
                                "Subscription feature number two",
                                "Subscription feature number three",
                            ),
                        ),
                        "mo",
                    ),
                    SubscriptionUpsellView.PrimaryCtaState(
                        "Get 50% off Ultra",
                        MaterialTheme.colorScheme.primary.hashCode(),
                        false,
                    ),
                    SubscriptionUpsellView.SecondaryCtaState("See all plans", false),
                    false,
                ),
            )
        }
    }
}

/**
 * This preview is identical to StandardUpsellPreview except for the price, so the two pricing
 * branches can be compared side by side.
 */
@Preview
@Composable
private fun DiscountedUpsellPreview() {
    MaterialTheme {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)
                .fillMaxWidth(),
        ) {
            // Only the PricingState argument differs here, where Discounted takes Amount(9.99)
            // then Amount(4.99). Every other value matches the standard preview, so any visual
            // difference comes from pricing alone.
            UpsellView(
                state = SubscriptionUpsellView.State.ShowUpsell(
                    AvailablePlanType.ULTRA,
                    UpsellHeader(
                        DrawableIds.ic_premium_upsell,
                        "Funds",
                        MaterialTheme.colorScheme.primary.hashCode(),
                        " are part of Ultra",
                    ),
                    SubscriptionTableState(
                        Pill.Hidden,
                        "Monthly Subscription",
                        "Cancel any time",
                        PricingState.Discounted(Amount(9.99), Amount(4.99)),
                        FeatureList(
                            listOf(
                                "Subscription feature number one",
                                "Subscription feature number two",
                                "Subscription feature number three",
                            ),
                        ),
                        "mo",
                    ),
                    SubscriptionUpsellView.PrimaryCtaState(
                        "Get 50% off Ultra",
                        MaterialTheme.colorScheme.primary.hashCode(),
                        false,
                    ),
                    SubscriptionUpsellView.SecondaryCtaState("See all plans", false),
                    false,
                ),
            )
        }
    }
}
