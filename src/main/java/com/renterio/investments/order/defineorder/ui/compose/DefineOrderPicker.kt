/*
 * Shows the picker named by the content state's pickerType, either the account picker or the
 * frequency options. Either selection first calls onShowPickerClicked(null), reporting no picker
 * to show. It then forwards the chosen value to the matching action.
 */
package com.renterio.investments.order.defineorder.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renterio.investments.order.accountpicker.AccountPicker
import com.renterio.investments.order.defineorder.ui.models.PickerType
import com.renterio.investments.order.frequencypicker.ui.compose.FrequencyOptionsSection
import app.di.modules2.DefineOrder

@Composable
fun DefineOrderContent(
    state: DefineOrder.ScreenState.Content,
    actions: DefineOrder.Actions,
) {

    // Any other pickerType value falls to the else branch and draws nothing.
    when (state.pickerType) {
        // The selected account's id marks the current choice, and Modifier is passed bare, with no
        // padding or size.
        PickerType.ACCOUNT_PICKER -> AccountPicker(
            accountsHolder = state.accounts,
            selectedAccountId = state.selectedAccount.id,
            Modifier,
            onAccountSelected = {
                actions.onShowPickerClicked(null)
                actions.onAccountSelected(it)
            }
        )

        // FAQ clicks go straight to onFaqClicked without changing which picker is shown.
        PickerType.FREQUENCY_PICKER -> FrequencyOptionsSection(
            frequencyInfo = state.frequencyInfo,
            onFrequencySelected = { frequency ->
                actions.onShowPickerClicked(null)
                actions.onFrequencySelected(frequency)
            },
            onFaqClicked = actions.onFaqClicked
        )

        else -> Unit
    }
}
