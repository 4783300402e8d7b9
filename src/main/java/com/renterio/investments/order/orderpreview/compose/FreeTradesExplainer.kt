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
import com.renterio.subscription.view.ProductView.Companion.toProductView
import extensions.getCurrentLocale
import q0.A1_2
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
            color = A1_2.a().c(),
            style = A1_2.c().e,
        )
        Spacer(Modifier.height(26.dp))

        // Only BASIC gets its own balance text. Every other plan type falls to the generic string.
        // Both strings take the plan label and the plural count as format arguments.
        when (freeTradesInfo.freeTrades.subscriptionType) {
            AvailablePlanType.BASIC -> R.string.investmentsOrder_explainerFeeWithFreeTradesBalanceBasic
            else -> R.string.investmentsOrder_explainerFeeWithFreeTradesBalance
        }.let {
            // total is passed twice: first to pick the plural form, then as the format argument.
            // In English, 1 picks the "one" form and 3 picks "other".
            Text(
                text = stringResource(
                    it,
                    stringResource(freeTradesInfo.freeTrades.subscriptionType.toProductView().labelId),
                    pluralStringResource(
                        R.plurals.investmentsOrder_explainerFreeTrades_placeholder,
                        freeTradesInfo.freeTrades.total,
                        freeTradesInfo.freeTrades.total,
                    ),
                ),
                color = A1_2.a().c(),
                style = A1_2.c().i,
            )
        }

        Spacer(Modifier.height(8.dp))

        // The fee is formatted with the locale from getCurrentLocale, so its symbol and separators
        // follow that locale.
        val formattedAmount = freeTradesInfo.currentSubscriptionFee.formatCurrency(
            LocalContext.current.getCurrentLocale()
        )
        Text(
            text = stringResource(
                (R.string.investmentsOrder_explainerFeeWithFreeTradesDescription),
                formattedAmount,
            ),
            color = A1_2.a().c(),
            style = A1_2.c().i,
        )

        Spacer(Modifier.height(8.dp))

        // Padding comes after clickable, so the 4 dp vertical padding is part of the tappable
        // area.
        Text(
            text = stringResource(R.string.investmentsOrder_explainerFeeWithFreeTradesLearnMore),
            modifier = Modifier
                .clickable(onClick = onFeesLearnMoreClicked)
                .padding(vertical = 4.dp),
            color = A1_2.a().g(),
            style = A1_2.c().i,
        )
    }
}
