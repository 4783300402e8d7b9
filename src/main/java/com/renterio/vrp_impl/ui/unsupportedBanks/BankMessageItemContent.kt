/*
 * Renders the first list row of the unsupported-banks screen: the bank's logo beside a message
 * formatted with the bank name, followed by an inset divider. Both pieces read from the same
 * UnsupportedBanksState.
 */
package com.renterio.vrp_impl.ui.unsupportedBanks

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.AppStrings
import com.renterio.ui.compose.list_item.TextListItem
import remote.image.dividerColor
import remote.image.secondaryTextColor

@Composable
internal fun BankMessageItemContent(
    state: UnsupportedBanksState,
) {
    // The row's own divider is turned off. The Divider after it draws the separator instead, inset
    // 16dp on each side.
    TextListItem(
        modifier = Modifier.padding(
            top = 16.dp,
            end = 16.dp,
        ),
        title = stringResource(AppStrings.vrp_unsupportedBanks_message, state.name),
        titleTextStyle = MaterialTheme.typography.body1.copy(
            color = MaterialTheme.colors.secondaryTextColor(),
        ),
        showDivider = false,
        leadingSlot = { BankLogo(state.logo) },
    )
    Divider(
        modifier = Modifier.padding(horizontal = 16.dp),
        color = MaterialTheme.colors.dividerColor(),
    )
}
