/*
 * Draws one tappable option in a list of frequencies: a title with an optional premium badge, a
 * subtitle, a tick when selected, and a divider underneath. FrequencyPicker lays out the row and
 * calls FrequencyTitle for the title line. Neither function keeps any state, so the caller owns
 * the selection through isSelected and onFrequencySelected.
 */
package com.renterio.investments.order.frequencypicker.ui.compose

import app.resources.DrawableRes
import theme.onInfoColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun FrequencyPicker(
    title: String,
    subtitle: String,
    isPremium: Boolean,
    isSelected: Boolean,
    onFrequencySelected: () -> Unit,
) {
    // The click modifier covers the whole column, divider included, so a tap anywhere in the
    // option calls onFrequencySelected. The tick only changes once the caller passes a new
    // isSelected.
    Column(
        modifier = Modifier.clickable(onClick = onFrequencySelected),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // With weight 1f and fill true, the text column takes all the width left after the
            // spacer and tick. This keeps the tick at the trailing edge.
            Column(
                modifier = Modifier.weight(1f, true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                FrequencyTitle(title = title, isPremium = isPremium)
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.body2,
                )
            }
            // The spacer is always drawn, so an unselected row still ends with an 8dp gap.
            Spacer(modifier = Modifier.width(8.dp))
            if (isSelected) {
                Image(
                    painter = painterResource(id = DrawableRes.ic_tick),
                    contentDescription = null,
                )
            }
        }
        Divider(color = MaterialTheme.colors.onInfoColor())
    }
}

@Composable
fun FrequencyTitle(
    title: String,
    isPremium: Boolean
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.subtitle1,
        )
        // This 4dp gap is added even when isPremium is false, so it trails every title.
        Spacer(modifier = Modifier.width(4.dp))
        if (isPremium) {
            Image(
                painter = painterResource(id = DrawableRes.ic_premium),
                contentDescription = null,
            )
        }
    }
}
