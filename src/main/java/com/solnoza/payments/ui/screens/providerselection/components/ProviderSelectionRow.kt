/*
 * Renders one tappable payment-provider row as a flat, transparent card with the provider's
 * circled image beside its display name. A second line of text appears when the provider's
 * recommended status is Unhealthy. The `enabled` flag decides two things together: how faded the
 * row is drawn and which of the two callbacks a tap reaches. The card stays clickable whether or
 * not it is enabled.
 */
package com.solnoza.payments.ui.screens.providerselection.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solnoza.payments.core.domain.payments.ProviderAvailability
import com.solnoza.payments.ui.R
import com.solnoza.payments.ui.components.EncircledProviderImage
import com.solnoza.payments.ui.screens.providerselection.PaymentProviderViewData
import com.solnoza.payments.ui.theme.Spacing
import com.solnoza.payments.ui.theme.Theme

/**
 * When no value is passed, `enabled` comes from `provider.availability?.isAvailable`, and a null
 * availability counts as enabled. For example, a provider with no availability data renders at
 * full opacity and routes taps to `onClick`.
 */
@Composable
@Suppress("LongMethod")
fun ProviderSelectionRow(
    provider: PaymentProviderViewData,
    onClick: (PaymentProviderViewData) -> Unit,
    onDisabledClick: (PaymentProviderViewData) -> Unit,
    enabled: Boolean = provider.availability?.isAvailable ?: true,
) {
    // The alpha is applied to the inner Row, so the image and both texts fade to 48% together
    // while the card's own transparent container is unaffected.
    val disabledTransparency = if (enabled) 1f else 0.48f

    // Each tap fires exactly one callback: `onClick` when enabled, `onDisabledClick` otherwise.
    // This lets the caller respond to taps on unavailable providers instead of ignoring them.
    Card(
        onClick = {
            if (enabled) {
                onClick(provider)
            } else {
                onDisabledClick(provider)
            }
        },
        modifier =
            Modifier
                .defaultMinSize(minHeight = 88.dp)
                .fillMaxWidth()
                .testTag("provider_row"),
        shape = MaterialTheme.shapes.medium,
        colors =
            CardDefaults.cardColors(
                containerColor = Color.Transparent,
                contentColor = MaterialTheme.colorScheme.onSurface,
            ),
        elevation =
            CardDefaults.cardElevation(
                defaultElevation = 0.dp,
            ),
    ) {
        Row(
            modifier =
                Modifier
                    .padding(Spacing.REGULAR)
                    .alpha(disabledTransparency),
        ) {
            EncircledProviderImage(
                modifier = Modifier.align(Alignment.CenterVertically),
                provider = provider,
            )

            // The horizontal padding spaces the text away from the image on its left and from the
            // card's right edge.
            Column(
                modifier =
                    Modifier
                        .align(Alignment.CenterVertically)
                        .padding(
                            horizontal = Spacing.REGULAR,
                        ),
            ) {
                Text(provider.displayName, style = MaterialTheme.typography.bodyLarge)

                // A null availability shows no status line. Of the statuses, only Unhealthy adds
                // the unavailable message; any other status leaves the row showing just the name.
                provider.availability?.let { status ->
                    if (status.recommendedStatus ==
                        ProviderAvailability.Status.Unhealthy
                    ) {
                        Text(
                            text = stringResource(R.string.bank_temporarily_unavailable),
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun ProviderSelectionRowPreview() {
    Theme {
    }
}
