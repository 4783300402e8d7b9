/*
 * Describes one picker entry, keeping the raw name private so callers read the shown title through
 * getDisplayName.
 */
package com.renterio.transfer_impl.ui.setup.models

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.AppStrings as RString

data class PickerDisplay(
    val type: Type,
    val state: PickerState,
    private val name: String,
    val subtitle: PickerSubtitle,
    val image: Image,
) {

    // Bank transfers show a localized title instead of the account name.
    @Composable
    fun getDisplayName(): String {
        // Must run in a composition because stringResource reads current resources.
        return when (type) {
            Type.BankTransfer -> stringResource(RString.transfer_bankTransferTitle)
            else -> name
        }
    }
}
