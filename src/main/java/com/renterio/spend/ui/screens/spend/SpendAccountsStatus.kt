/*
 * Renders one tappable list row that reports the linked accounts' status. The row's colours depend
 * on the status kind, and its title, subtitle and leading icon come from the status object itself.
 */
package com.renterio.spend.ui.screens.spend

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.spend.ui.models.SpendAccountsStatus
import com.renterio.app.R as DrawablesR
import app.promo.ListItems
import statuscolors.StatusRowColors

@Composable
fun AccountsStatusRow(
    status: SpendAccountsStatus,
    modifier: Modifier = Modifier,
    onClicked: () -> Unit
) {
    // The when is used as an expression and has no else branch, so adding a new
    // SpendAccountsStatus subtype stops compilation here until that subtype is given colours.
    // Expired gets the default colours and ReadyToExpire gets the selected ones.
    val colors = when (status) {
        is SpendAccountsStatus.Expired -> {
            StatusRowColors.defaultColors()
        }

        is SpendAccountsStatus.ReadyToExpire -> {
            StatusRowColors.selectedColors()
        }
    }
    // A tap on the row and a tap on the leading icon both go to onClicked. The single content
    // colour also tints both icons.
    ListItems.titleSubtitle(
        modifier = modifier.padding(horizontal = 16.dp),
        title = stringResource(status.title),
        subtitle = stringResource(status.subtitle),
        leadingIcon = status.icon,
        trailingIcon = DrawablesR.drawable.ic_arrow_right,
        containerColor = colors.containerColor,
        contentColor = colors.contentColor,
        leadingSymbolColor = colors.contentColor,
        trailingSymbolColor = colors.contentColor,
        badge = null,
        maxLines = 1,
        onClick = onClicked,
        onLeadingClick = onClicked
    )
}
