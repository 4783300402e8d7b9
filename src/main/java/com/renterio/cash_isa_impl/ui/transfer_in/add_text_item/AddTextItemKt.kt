package com.renterio.cash_isa_impl.ui.transfer_in.add_text_item

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.utils.testTag
import app.resources2.StringResourceIds2
import textfield.TextFieldWithSupportingText

@Composable
fun AddTextItem(
    state: AddTextItemState,
    onItemSelected: (AddTextItemUiAction) -> Unit,
    onConfirm: () -> Unit
) {
    Scaffold(
        topBar = {
            AddTextItemSection(
                onConfirm = onConfirm,
                onItemSelected = onItemSelected
            )
        },
        bottomBar = {
            AddTextItemFooter(
                state = state,
                onItemSelected = onItemSelected
            )
        }
    ) {
        // Controlled field: it shows state.item and only sends each edit as UpdateProviderName, so
        // typed text appears once the state comes back. Scaffold padding goes first to keep the
        // field clear of both bars.
        TextFieldWithSupportingText(
            text = stringResource(StringResourceIds2.briteRen_providerName),
            value = state.item,
            modifier = Modifier
                .padding(it)
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 8.dp
                )
                .testTag("ptf_provider_name"),
            singleLine = true,
            onValueChange = {
                onItemSelected(AddTextItemUiAction.UpdateProviderName(it))
            },
        )
    }
}
