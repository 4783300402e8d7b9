package com.renterio.quasarex.ui.splash.components

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.renterio.ui.compose.appbar.showToolbarWithDefaults

@Composable
fun TopBar(
    title: String,
    elevation: Dp,
    onBackPressed: () -> Unit,
) {
    // onBackPressed is passed both as the icon button's click and as onBack, so either route leads
    // to back.
    showToolbarWithDefaults(
        title = { Text(text = title) },
        elevation = elevation,
        navigationIcon = {
            IconButton(onClick = onBackPressed) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        onBack = onBackPressed,
    )
}
