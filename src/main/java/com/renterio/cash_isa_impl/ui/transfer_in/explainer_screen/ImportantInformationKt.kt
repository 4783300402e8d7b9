/*
 * Draws one information row for the explainer: a 40dp info icon tinted with the theme icon colour,
 * a 16dp gap, and the important-information text in caption style. The row adds 24dp of vertical
 * padding inside any caller modifier.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import app.resources.DrawableRes
import app.resources2.StringResourceIds
import theme.iconColor
import theme.textColor

@Composable
fun ImportantInformationList(modifier: Modifier = Modifier) {
    // Padding is appended after the caller's modifier, so it applies inside whatever size or
    // background the caller sets.
    Row(modifier.padding(vertical = 24.dp)) {
        // With a null contentDescription, accessibility services skip the icon and read only the
        // text.
        Image(
            painterResource(DrawableRes.ic_info),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.iconColor),
        )
        Spacer(modifier = Modifier.width(16.dp))
        // The extra 8dp of vertical padding lowers the text's first line relative to the top of
        // the icon.
        Text(
            text = stringResource(
                StringResourceIds.briteRenTransferInExplainer_importantInformationContent
            ),
            modifier = Modifier.padding(vertical = 8.dp),
            color = MaterialTheme.colors.textColor,
            style = MaterialTheme.typography.caption
        )
    }
}
