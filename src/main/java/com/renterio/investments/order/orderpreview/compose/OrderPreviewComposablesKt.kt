/*
 * Composables that draw the order preview summary, which shows units, prices, fees, totals and
 * timing for a buy or sell order. OrderPreviewCard wraps OrderPreviewDetails in a flat bordered
 * card. OrderPreviewDetails reads one OrderPreviewState.Content and lays out rows in a fixed
 * order: units, price per unit, an optional refresh countdown, an optional fee with free-trade
 * status, an optional amount invested, a recurring frequency, the total, and an optional order
 * time. The row composables keep no state of their own. Each tap goes back through the single
 * onInfoClicked callback, tagged with an ExplainerType, so the caller decides which explainer to
 * show.
 */
package com.renterio.investments.order.orderpreview.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.investments.order.common.domain.models.AssetType
import com.renterio.investments.order.common.domain.models.FreeTrades
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order.common.ui.models.InfoIconPosition
import com.renterio.investments.order.frequencypicker.domain.model.FrequencyOption
import com.renterio.investments.order.orderpreview.entity.ExplainerType
import order.preview.model.OrderCommission
import app.ui.investments.showInfoRow as InfoRow
import formatting.formattedAmount
import frequency.frequencyLabel
import frequency.frequencySubtitle
import frequency.isRecurring
import highlight.HighlightedText
import highlight.TextHighlight
import numbers.roundTo
import app.orderpreview.OrderPreviewState
import app.resources.DrawableRes
import app.resources.LocaleUtils
import app.resources2.StringResourceIds
import app.resources2.StringResourceIds2
import theme.borderColor
import theme.dividerColor
import theme.primaryColor
import java.math.BigDecimal
import java.time.format.DateTimeFormatter

/**
 * Shows either the free-trade count as plain text, or a tappable link with an info icon once no
 * free trades remain.
 */
@Composable
fun CommissionFreeTradesRow(
    trades: FreeTrades,
    onInfoClick: () -> Unit
) {
    // The row is clickable only when hasFreeTrades is false, so tapping the plain count does
    // nothing.
    Row(
        modifier = Modifier
            .clickable(
                enabled = !trades.hasFreeTrades,
                onClick = onInfoClick
            )
            .padding(end = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (trades.hasFreeTrades) {
            Text(
                text = stringResource(
                    StringResourceIds2.investmentsOrderPreview_commissionFreeTradesLabel,
                    trades.used + 1,
                    trades.total
                ),
                color = MaterialTheme.colors.dividerColor,
                style = MaterialTheme.typography.caption
            )
        } else {
            Text(
                text = stringResource(StringResourceIds2.investmentsOrderPreview_commissionFreeTradesLink),
                color = MaterialTheme.colors.primaryColor,
                style = MaterialTheme.typography.caption
            )
        }
        // Only the link form gets the tinted info icon, matching the link colour above.
        if (!trades.hasFreeTrades) {
            Spacer(modifier = Modifier.width(4.dp))
            Image(
                painter = painterResource(DrawableRes.ic_info_tiny),
                contentDescription = "",
                colorFilter = ColorFilter.tint(MaterialTheme.colors.primaryColor)
            )
        }
    }
}

/**
 * Fee line with an info action, followed by the free-trade status when trades are known. The two
 * taps use separate callbacks.
 */
@Composable
fun FeeRow(
    amount: OrderCommission,
    trades: FreeTrades?,
    onInfoClick: () -> Unit,
    onFreeTradesClick: () -> Unit
) {
    val context = LocalContext.current

    Column(
        horizontalAlignment = Alignment.Start
    ) {
        InfoRow(
            title = stringResource(StringResourceIds2.investments_fee),
            value = amount.amount.formatCurrency(LocaleUtils.getLocale(context.resources)),
            onInfoClick = onInfoClick
        )
        // A null trades value, for example when freeTradesInfo is absent, hides the free-trade row
        // entirely.
        if (trades != null) {
            Spacer(modifier = Modifier.height(4.dp))
            CommissionFreeTradesRow(trades, onFreeTradesClick)
        }
    }
}

/**
 * The seconds argument is inserted into the refresh string and is also the only text highlighted.
 * The whole row is a single tap target.
 */
@Composable
fun RefreshPricesRow(seconds: String, onRefresh: () -> Unit) {
    Row(
        modifier = Modifier
            .clickable(onClick = onRefresh)
            .padding(end = 6.dp)
    ) {
        HighlightedText(
            text = stringResource(StringResourceIds2.crypto_pricesRefreshIn, seconds),
            highlight = TextHighlight.Words(listOf(seconds)),
            style = MaterialTheme.typography.caption,
            highlightStyle = MaterialTheme.typography.subtitle2
        )
        Spacer(modifier = Modifier.width(4.dp))
        Image(
            painter = painterResource(DrawableRes.ic_info_tiny),
            contentDescription = ""
        )
    }
}

@Composable
fun FrequencyRow(option: FrequencyOption) {
    val context = LocalContext.current
    val frequency = option.frequency.frequencyLabel(context)
    val rawSubtitle = option.frequencySubtitle(context)
    // The empty check guards the [0] index below, which would throw on an empty subtitle.
    val subtitle = if (rawSubtitle.isNotEmpty()) {
        // Lowercases only the first character so the subtitle reads as the second half of one
        // phrase, e.g. "Next on Monday" becomes "next on Monday" after "frequency, ".
        rawSubtitle[0].lowercase() + rawSubtitle.substring(1)
    } else {
        rawSubtitle
    }
    InfoRow(
        stringResource(StringResourceIds2.investmentsOrder_detailsItemFrequency),
        "$frequency, $subtitle"
    )
}

/**
 * Caption text with an info icon, where both the text and the icon trigger onInfoClick.
 */
@Composable
fun OrderTimeRow(text: String, onInfoClick: () -> Unit) {
    Row(
        modifier = Modifier
            .clickable(onClick = onInfoClick)
            .padding(end = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            color = MaterialTheme.colors.dividerColor,
            style = MaterialTheme.typography.caption
        )
        Spacer(modifier = Modifier.width(4.dp))
        Image(
            painter = painterResource(DrawableRes.ic_info_tiny),
            contentDescription = ""
        )
    }
}

@Composable
fun OrderPreviewCard(state: OrderPreviewState.Content, onInfoClicked: (ExplainerType) -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, MaterialTheme.colors.borderColor),
        elevation = 0.dp
    ) {
        OrderPreviewDetails(
            state = state,
            onInfoClicked = onInfoClicked
        )
    }
}

@Composable
fun OrderPreviewDetails(state: OrderPreviewState.Content, onInfoClicked: (ExplainerType) -> Unit, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val locale = LocaleUtils.getLocale(context.resources)

    // spacedBy inserts 8dp between every visible row, so rows that are left out leave no gap.
    Column(modifier = modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
        // A "~" marks the unit count as approximate for ETF buys only. ETF sells and other assets
        // show the count as is.
        val unitPrefix = if (state.assetType == AssetType.ETF && state.orderType == OrderType.BUY) "~" else ""
        // The number of decimals depends on the asset type's position in its enum
        val unitLabel = when (state.assetType.ordinal) {
            // For these two ordinals the units go through roundTo with 3 or 2. Every other ordinal
            // keeps the full value.
            2 -> state.units.roundTo(3).toString()
            1 -> state.units.roundTo(2).toString()
            else -> BigDecimal(state.units.toString()).toPlainString()
        }
        InfoRow(
            title = stringResource(StringResourceIds2.investmentsOrder_detailsItemNumberOfUnits),
            value = "$unitPrefix$unitLabel"
        )
        InfoRow(
            title = stringResource(StringResourceIds2.investmentsOrder_detailsItemPricePerUnit),
            value = state.pricePerUnit.formattedAmount(context, state.assetType == AssetType.ETF)
        )

        val refreshTimerText = when (val refreshTimer = state.refreshTimer) {
            is OrderPreviewState.Content.RefreshTimer.CountDown -> context.resources.getQuantityString(
                StringResourceIds.crypto_pricesRefreshIn_placeholder,
                (refreshTimer.millis / 1000).toInt(),
                (refreshTimer.millis / 1000).toInt()
            )
            OrderPreviewState.Content.RefreshTimer.NoTimer -> null
        }

        if (refreshTimerText != null) {
            // The full formatted countdown string is passed as RefreshPricesRow's seconds
            // parameter.
            RefreshPricesRow(refreshTimerText) {
                onInfoClicked(ExplainerType.PRICE_REFRESH)
            }
        }

        val commission = state.commission
        // With no commission, the fee row and its free-trade status are both omitted.
        if (commission != null) {
            FeeRow(
                amount = commission,
                trades = state.freeTradesInfo?.freeTrades,
                onInfoClick = {
                    onInfoClicked(ExplainerType.FX_FEE)
                },
                onFreeTradesClick = {
                    onInfoClicked(ExplainerType.COMMISSION_FREE_TRADES)
                }
            )
        }

        val total = state.value
        if (total != null) {
            InfoRow(
                stringResource(StringResourceIds2.investmentsOrder_detailsItemTotalToBeInvested),
                total.formatCurrency(locale)
            )
        }

        val option = state.frequencyOption
        // A frequency row appears only when an option exists and isRecurring holds, so one-off
        // orders show none.
        if (option != null && option.isRecurring()) {
            FrequencyRow(option)
        }

        // The label for the final row depends on direction: buys use the to-pay string and sells
        // use the total string.
        val key = when (state.orderType) {
            OrderType.BUY -> StringResourceIds2.investmentsOrder_detailsItemToPay
            OrderType.SELL -> StringResourceIds2.investmentsOrder_detailsItemTotal
        }

        // The final row uses the h5 style and puts its info icon next to the value.
        InfoRow(
            stringResource(key),
            state.total.formattedAmount(context, state.assetType == AssetType.ETF && state.orderType == OrderType.SELL),
            MaterialTheme.typography.h5,
            if (state.assetType == AssetType.ETF && state.orderType == OrderType.SELL) {
                { onInfoClicked(ExplainerType.TOTAL_AMOUNT) }
            } else {
                null
            },
            InfoIconPosition.VALUE
        )

        val marketTimeInfo = state.marketTimeInfo
        val orderTimeText = when (marketTimeInfo) {
            null -> null
            else -> context.getString(
                StringResourceIds2.marketHours_orderTime,
                DateTimeFormatter.ofPattern("E, h:mma", locale).format(marketTimeInfo.marketOpenTime)
            )
        }

        // The order-time row is shown only when marketTimeInfo is present. Its tap opens the
        // MARKET_TIME explainer.
        if (orderTimeText != null) {
            OrderTimeRow(orderTimeText) {
                onInfoClicked(ExplainerType.MARKET_TIME)
            }
        }

    }

}
