package com.renterio.quasarex.ui.splash.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import resources.R
import theme.primaryContainerColor

/**
 * Both the FAQ text and the info icon fire the same action: the splash reports the tap and opens
 * the FAQ's sheet.
 */
@Composable
fun FaqItem(faq: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The whole FAQ text is linked to the click action.
        Text(
            faq,
            modifier = Modifier.clickable { onClick() },
            style = MaterialTheme.typography.body2.copy(color = MaterialTheme.colors.primary)
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The icon has no content description, so accessibility services skip it and the linked
        // text is the only announced target.
        Image(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier
                .width(16.dp)
                .clickable { onClick() },
            colorFilter = ColorFilter.tint(MaterialTheme.colors.primaryContainerColor())
        )
    }
}
