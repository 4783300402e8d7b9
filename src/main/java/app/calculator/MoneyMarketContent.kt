/*
 * Provides building blocks for the money market fund explainer: a vertical list of five tappable
 * feature rows and a small tinted icon. The list only emits rows into the caller's column, so
 * spacing and scrolling come from the parent. Each row forwards its tap to the matching callback.
 */
package app.calculator

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.list_item.TextListItem
import resources.MoneyMarketFundStringResources
import androidx.compose.foundation.Image
import theme.iconTint

/**
 * Rows appear in a fixed order. Every callback defaults to a no-op and both slots are left empty,
 * so a row shows only its localised title.
 */
@Composable
fun ColumnScope.MoneyMarketFeatureList(
    onNoLimitClick: () -> Unit = {},
    onLeadingReturnsClick: () -> Unit = {},
    onEasyAccessClick: () -> Unit = {},
    onSecureClick: () -> Unit = {},
    onFundInfoClick: () -> Unit = {}
) {
    TextListItem(
        title = stringResource(MoneyMarketFundStringResources.mmf_noLimitsTitle),
        onClick = onNoLimitClick,
        leadingSlot = {},
        trailingSlot = {}
    )
    TextListItem(
        title = stringResource(MoneyMarketFundStringResources.mmf_marketLeadingReturns),
        onClick = onLeadingReturnsClick,
        leadingSlot = {},
        trailingSlot = {}
    )
    TextListItem(
        title = stringResource(MoneyMarketFundStringResources.mmf_easyAccess),
        onClick = onEasyAccessClick,
        leadingSlot = {},
        trailingSlot = {}
    )
    TextListItem(
        title = stringResource(MoneyMarketFundStringResources.mmf_yourMoneyIsSecure),
        onClick = onSecureClick,
        leadingSlot = {},
        trailingSlot = {}
    )
    TextListItem(
        title = stringResource(MoneyMarketFundStringResources.mmf_fundInformation),
        onClick = onFundInfoClick,
        leadingSlot = {},
        trailingSlot = {}
    )
}

/**
 * icon is a drawable resource id. With no content description the image is treated as decorative,
 * and the tint keeps the image's shape but paints it in iconTint at 40dp square.
 */
@Composable
fun IconHeader(icon: Int) {
    Image(
        painter = painterResource(icon),
        contentDescription = null,
        modifier = Modifier.size(40.dp),
        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.iconTint)
    )
}
