/*
 * Draws the bank-details screen from a BankDetailsState. It shows a heading, then one row each for
 * the beneficiary address, bank name and bank address. Each row has a copy button that sends
 * DetailsAction.Copy with that row's value through onAction. The toolbar's back button sends
 * DetailsAction.GoBack. The screen keeps no data of its own; every value comes from state.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.transfer_impl.ui.manual_bank_transfer.info.CopyIconButton
import com.renterio.ui.compose.appbar.showToolbarWithDefaults
import com.renterio.ui.compose.list_item.TextListItem
import com.renterio.ui.compose.list_item.rememberWidthState
import app.resources2.StringResourceIds
import theme.dividerColor

/**
 * The value is the title and the label is the subtitle, with the copy button in the leading slot.
 * The list item's own divider is turned off, so each row ends with exactly one divider.
 */
@Composable
fun CopyableDetailRow(label: String, value: String, onCopy: () -> Unit) {
    TextListItem(
        title = value,
        subtitleText = label,
        showDivider = false,

        leadingSlot = { CopyIconButton(onCopy) },
    )
    // Divider drawn separately from the list item
    Divider(color = MaterialTheme.colors.dividerColor)
}

/**
 * onAction defaults to an empty lambda, so with no handler, back and copy taps do nothing.
 */
@Composable
fun BankDetailsScreen(
    state: BankDetailsState,
    onAction: (DetailsAction) -> Unit = {}
) {
    val scrollState = rememberScrollState()
    // The top bar's elevation is derived from this scroll state.
    val widthState = rememberWidthState(scrollState)
    Scaffold(
        topBar = { showToolbarWithDefaults(elevation = widthState.value.dp, title = {}, onBack = remember(onAction) {{
                onAction(DetailsAction.GoBack)
        }}) },
    ) { paddingValues ->
        Column(modifier = Modifier.fillMaxSize().padding(paddingValues).padding(horizontal = 16.dp)) {
            // The 24dp space sits above the heading and the 16dp space sits between the heading
            // and the first row.
            Spacer(Modifier.height(24.dp))
            Text(
                stringResource(StringResourceIds.bankTransferDetails_moreDetails),
                style = MaterialTheme.typography.h6,
            )
            Spacer(Modifier.height(16.dp))

            // Beneficiary Address
            CopyableDetailRow(
                label = stringResource(StringResourceIds.bankTransferMoreDetails_beneficiaryAddress),
                value = state.beneficiaryAddress,
                onCopy = { onAction(DetailsAction.Copy(state.beneficiaryAddress)) }
            )
            CopyableDetailRow(
                label = stringResource(StringResourceIds.bankTransferMoreDetails_bankName),
                value = state.bankName,
                onCopy = { onAction(DetailsAction.Copy(state.bankName)) }
            )
            // Each onCopy reads its field from the state in the current composition, so a new
            // state yields new copy values.
            CopyableDetailRow(
                label = stringResource(StringResourceIds.bankTransferMoreDetails_bankAddress),
                value = state.bankAddress,
                onCopy = { onAction(DetailsAction.Copy(state.bankAddress)) }
            )
        }
    }
}
