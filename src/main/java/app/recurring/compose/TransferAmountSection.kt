package app.recurring.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.AppStrings
import app.singleton.InfoRow
import app.ui.inforow.InfoRowCategory

@Composable
fun TransferAmountField(transferAmount: String) {
    // The amount arrives already formatted, and the row is never editable.
    InfoRow(
        label = stringResource(AppStrings.StringResourceIds2.recurringDeposit_depositAmount),
        value = transferAmount,
        isEditable = false,
        category = InfoRowCategory.InputField,
        leadingIcon = { PlusComposables.plusIcon() },
        showDivider = true,
    )
}
