package com.renterio.investments.order.accountpicker

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.resources.DrawableRes

/**
 * One account of the picker: its row, with a tick when it is the selected one. A tap reports it
 * (disabled accounts take no taps, as AccountPickerItem gives them no click).
 */
@Composable
internal fun AccountCard(
    accountView: AccountView,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    AccountPickerItem(
        account = accountView,
        content = {
            if (isSelected) {
                Image(painter = painterResource(DrawableRes.ic_tick), contentDescription = null)
            }
        },
        onClick = onClick,
    )
}
