/*
 * Draws one selectable pocket row: an emoji badge, a middle column with the title and formatted
 * amount, and a checkbox, with a divider underneath. The row holds no state of its own. The
 * checkbox shows item.isSelected and reports a tap through onClick. The caller must then supply an
 * updated Pocket before the box changes.
 */
package com.renterio.pockets.ui.conversion.selection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.renterio.pockets.ui.list.components.pockets.EmojiBadge
import com.renterio.utilities.Amount
import remote.image.dividerColor
import theme.primaryTextColor
import app.resources.LocaleUtils
import ui.transfer.CaptionText

@Composable
fun amountText(
    amount: Amount
) {
    val context = LocalContext.current
    // The locale comes from LocaleUtils for the current context and is passed to formatCurrency.
    // The same Amount can therefore show different separators and symbols on different devices.
    val locale = LocaleUtils.getLocale(context)
    Text(
        text = amount.formatCurrency(locale),
        style = MaterialTheme.typography.body2,
        color = MaterialTheme.colors.primaryTextColor
    )
}

@Composable
fun pocketItem(item: Pocket, onClick: () -> Unit) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier.fillMaxWidth().height(74.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            EmojiBadge(item.emoji, item.color)
            // weight(1f) gives this column all the width left over after the badge and checkbox,
            // which pins the checkbox to the right edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CaptionText(
                    text = item.title,
                )
                amountText(item.amount)
            }
            Checkbox(
                checked = item.isSelected,
                onCheckedChange = { onClick() },
                modifier = Modifier.size(24.dp)
            )
        }
        Divider(color = MaterialTheme.colors.dividerColor)
    }
}
