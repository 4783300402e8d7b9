/*
 * Renders a bordered card of bank transfer details in which each labelled value can be copied on
 * its own or all at once, and which ends with a more-details button. The screen turns each item's
 * label resource into a string and passes that localised list both to the copy-all action and to
 * the rows. No copying happens here: each tap is sent through onAction as a
 * BankTransferInfoAction, and the caller handles it.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.info

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.resources.DrawableRes
import androidx.compose.ui.unit.dp
import ui.button.ThemedTextButton as TextButton
import com.renterio.ui.compose.list_item.TextListItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import androidx.compose.ui.res.stringResource as localisedString
import strings.StringRes
import theme.borderColor
import theme.primaryDimColor

/**
 * onAction defaults to a no-op, so a caller that leaves it out gets a screen whose buttons do
 * nothing.
 */
@Composable
fun ManualBankTransferInfoScreen(
    items: ImmutableList<DetailsItem>,
    onAction: (BankTransferInfoAction) -> Unit = { },
) {
    Column(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .border(1.dp, MaterialTheme.colors.borderColor(), RoundedCornerShape(16.dp))
    ) {
        // Labels are resolved during composition, and the same localised list feeds CopyAll and
        // DetailsList, so the copied text matches the labels the rows show.
        val localisedItems = items
            .map { DetailsItemLocalised(localisedString(it.label), it.value) }
            .toImmutableList()
        CopyAllButton(
            onClick = { onAction(BankTransferInfoAction.CopyAll(localisedItems)) },
        )
        // This divider separates the header row from the first detail row.
        Divider(
            color = MaterialTheme.colors.primaryDimColor()
        )
        DetailsList(
            items = localisedItems,
            onAction = onAction
        )
        // Without an explicit height the button would size to its text, and the rounded bottom of
        // the card would look uneven.
        TextButton(
            text = localisedString(StringRes.bankTransferMoreDetails_title),
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            // Only the bottom corners are rounded so the button closes the bordered card
            shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 16.dp, bottomStart = 16.dp),
            onClick = { onAction(BankTransferInfoAction.MoreDetails) },
        )
    }
}

@Composable
fun DetailsList(
    items: ImmutableList<DetailsItemLocalised>,
    onAction: (BankTransferInfoAction) -> Unit
) {
    Column {
        // Each row is followed by a divider, including the last, which separates the list from the
        // more-details button; with an empty list only the header, one divider and the button
        // remain.
        items.forEach { item ->
            TextListItem(
                title = item.label,
                subtitleText = item.value,
                showDivider = false,
                trailingSlot = {
                    CopyIconButton(onClick = { onAction(BankTransferInfoAction.Copy(item.value)) })
                }
            )
            Divider(
                color = MaterialTheme.colors.primaryDimColor()
            )
        }
    }
}

@Composable
fun CopyAllButton(
    onClick: () -> Unit,
) {
    // SpaceBetween pushes the header text to the left edge and the copy-all button to the right.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = localisedString(StringRes.bankTransferDetails_detailsHeader),
            style = MaterialTheme.typography.subtitle1
        )
        TextButton(
            text = localisedString(StringRes.bankTransferDetails_copyAll),
            modifier = Modifier.wrapContentWidth(),
            onClick = onClick,
        )
    }
}

@Composable
fun CopyIconButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        // The icon is purely visual, and the surrounding IconButton handles the click.
        Image(painter = painterResource(DrawableRes.ic_copy), contentDescription = null)
    }
}
