package com.renterio.ui.compose.badge

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * A line of help text led by an icon (the forgotten-PIN screen's "how to find your IBAN"): the text in
 * [textColor], the icon tinted [iconColor]; tapping the text runs [onClickText].
 */
@Composable
fun badgeText(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    textColor: Color,
    iconColor: Color,
    onClickText: () -> Unit,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            tint = iconColor,
            modifier = Modifier.size(16.dp),
        )
        Text(
            text = text,
            color = textColor,
            style = MaterialTheme.typography.body2,
            modifier = Modifier.padding(start = 8.dp).clickable(onClick = onClickText),
        )
    }
}
