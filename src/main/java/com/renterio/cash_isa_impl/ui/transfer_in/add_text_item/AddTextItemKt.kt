package com.renterio.cash_isa_impl.ui.transfer_in.add_text_item

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dalnevex.ActionButton
import app.dalnevex.HelpTopBar
import app.resources2.AppStrings
import com.renterio.ui.compose.utils.testTag
import app.resources2.StringResourceIds2
import textfields.TextFieldWithSupportingText

@Composable
internal fun AddTextItem(
    state: AddTextItemView.State,
    onItemSelected: (AddTextItemView.UIAction) -> Unit,
    onConfirm: () -> Unit
) {
    Scaffold(
        topBar = {
            HelpTopBar(onConfirm, { onItemSelected(AddTextItemView.UIAction.HelpClicked) }, AppStrings.briteRen_enterProviderName)
        },
        bottomBar = {
            ActionButton({ onItemSelected(AddTextItemView.UIAction.ContinueClicked) }, state.isCtaEnabled, AppStrings.continueKey)
        }
    ) {
        // Controlled field: it shows state.item and only sends each edit as ItemTextChanged, so
        // typed text appears once the state comes back. Scaffold padding goes first to keep the
        // field clear of both bars.
        TextFieldWithSupportingText(
            label = stringResource(StringResourceIds2.briteRen_providerName),
            value = state.item,
            modifier = Modifier
                .padding(it)
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 8.dp
                )
                .testTag("ptf_provider_name"),
            onValueChange = {
                onItemSelected(AddTextItemView.UIAction.ItemTextChanged(it))
            },
        )
    }
}
