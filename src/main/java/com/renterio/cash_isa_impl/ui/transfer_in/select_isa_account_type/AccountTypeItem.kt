/*
 * Draws one selectable account-type row, with the type's name on the left, a radio button on the
 * right and a divider underneath. A tap anywhere on the row or on the radio button calls the same
 * onClick, so the caller decides what selection means. The button only mirrors item.isSelected and
 * holds no state of its own.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.select_isa_account_type

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.dividerColor

@Composable
internal fun AccountTypeItem(
    item: AccountTypeView,
    onClick: () -> Unit,
) {
    // Padding is applied after clickable, so the touch area and ripple span the full width,
    // including the 16dp side insets.
    Column(
        modifier =
            Modifier
                .clickable(onClick = { onClick() })
                .padding(horizontal = 16.dp),
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 30.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = item.name,
                style = MaterialTheme.typography.subtitle1,
            )
            RadioButton(
                selected = item.isSelected,
                onClick = { onClick() },
                modifier = Modifier.size(24.dp),
            )
        }
        Divider(color = MaterialTheme.colors.dividerColor)
    }
}
