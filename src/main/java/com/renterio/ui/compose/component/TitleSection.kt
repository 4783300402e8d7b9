package com.renterio.ui.compose.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Header row with a title, an optional subtitle and optional trailing content, the composable that
 * HeaderComponent.TitleSection holds as decompiled code: 16dp at the sides and 18dp above and
 * below, the texts in a column that takes the room the content leaves, 8dp before the content.
 */
@Composable
fun TitleSection(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    content: (@Composable () -> Unit)? = null,
) {
    Row(modifier.padding(horizontal = 16.dp, vertical = 18.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f).padding(end = 8.dp)) {
            Text(title, style = MaterialTheme.typography.h6)
            if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.body2)
        }
        content?.invoke()
    }
}
