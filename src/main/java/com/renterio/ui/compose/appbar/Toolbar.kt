package com.renterio.ui.compose.appbar

import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * A toolbar with no title: the navigation slot at the start, then the actions and the overflow
 * slot at the end (the home toolbar: plan badge, invite and help buttons, profile button).
 */
@Composable
fun Toolbar(
    modifier: Modifier = Modifier,
    elevation: Dp,
    navigation: @Composable () -> Unit,
    actions: @Composable () -> Unit,
    overflow: @Composable () -> Unit,
) {
    TopAppBar(
        modifier = modifier,
        backgroundColor = MaterialTheme.colors.surface,
        elevation = elevation,
    ) {
        Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
            navigation()
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            actions()
            overflow()
        }
    }
}
