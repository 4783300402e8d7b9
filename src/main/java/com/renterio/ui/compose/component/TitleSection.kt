package com.renterio.ui.compose.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.resources.DimenResources

/**
 * Header row with a title, an optional subtitle and optional trailing content, as the screens call
 * it (the composable that HeaderComponent.TitleSection holds in its compiled form).
 */
@Composable
fun TitleSection(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    content: (@Composable () -> Unit)? = null,
) {
    Row(
        modifier = modifier.padding(
            horizontal = dimensionResource(DimenResources.dim_16),
            vertical = dimensionResource(DimenResources.dim_18),
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f).padding(end = dimensionResource(DimenResources.dim_8))) {
            Text(title, style = MaterialTheme.typography.subtitle1)
            subtitle?.let { Text(it, style = MaterialTheme.typography.body2) }
        }
        content?.invoke()
    }
}
