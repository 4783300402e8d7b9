/*
 * Builds a centred column that explains trade fees for a user with free trades: a title, a balance
 * sentence chosen by subscription plan, a description quoting the current subscription fee, and a
 * tappable learn-more line. All text comes from string resources filled with values from the given
 * FreeTradesInfo. The only interaction is a tap on the last line, which goes straight to
 * onFeesLearnMoreClicked.
 */
package com.renterio.investments.order.orderpreview.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.investments.order.common.domain.models.FreeTradesInfo
import com.renterio.subscription.domain.models.AvailablePlanType
import com.renterio.subscription.view.ProductView
import com.renterio.ui.utils.localeCompat
import androidx.compose.material.MaterialTheme
import resources.R

@Composable
fun showFreeTradesExplainer(
    freeTradesInfo: FreeTradesInfo,
    onFeesLearnMoreClicked: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.investmentsOrder_explainerFeeTitle),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.h5,
        )
        Spacer(Modifier.height(26.dp))

        // BASIC plans get their own balance wording, and every other plan type falls to the
        // general string.
        when (freeTradesInfo.freeTrades.subscriptionType) {
            AvailablePlanType.BASIC -> R.string.investmentsOrder_explainerFeeWithFreeTradesBalanceBasic
            else -> R.string.investmentsOrder_explainerFeeWithFreeTradesBalance
        }.let {
            Text(
                text = stringResource(
                    it,
                    stringResource(ProductView.fromPlanType(freeTradesInfo.freeTrades.subscriptionType).labelId),
                    pluralStringResource(
                        R.plurals.investmentsOrder_explainerFreeTrades_placeholder,
                        freeTradesInfo.freeTrades.total,
                        freeTradesInfo.freeTrades.total,
                    ),
                ),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.body1,
            )
        }

        Spacer(Modifier.height(8.dp))

        // The fee is formatted with the locale read from the current context, so the printed
        // amount follows the device's settings.
        val formattedAmount = freeTradesInfo.currentSubscriptionFee.formatCurrency(
            LocalContext.current.localeCompat
        )
        Text(
            text = stringResource(
                (R.string.investmentsOrder_explainerFeeWithFreeTradesDescription),
                formattedAmount,
            ),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.body1,
        )

        Spacer(Modifier.height(8.dp))

        Text(
            text = stringResource(R.string.investmentsOrder_explainerFeeWithFreeTradesLearnMore),
            modifier = Modifier
                .clickable(onClick = onFeesLearnMoreClicked)
                .padding(vertical = 4.dp),
            color = MaterialTheme.colors.primary,
            style = MaterialTheme.typography.body1,
        )
    }
}
