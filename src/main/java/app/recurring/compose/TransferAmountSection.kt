/*
 * Shows the deposit amount as a read-only info row with a plus icon. It takes an already formatted
 * amount string and does nothing when tapped.
 */
package app.recurring.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources.DrawableRes
import app.resources2.AppStrings
import app.singleton.EditState
import app.singleton.InfoRow

@Composable
fun TransferAmountField(transferAmount: String) {
    // EditState.NotEditable and the empty onClick keep the row inert. The icon has no content
    // description, so accessibility services treat it as decorative.
    InfoRow(
        title = stringResource(AppStrings.StringResourceIds2.recurringDeposit_depositAmount),
        value = transferAmount,
        editState = EditState.NotEditable,
        leading = { Icon(painter = painterResource(DrawableRes.ic_plus), contentDescription = null) },
        onClick = {},
    )
}
