package com.renterio.quasarex.ui.splash.components

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import com.renterio.ui.compose.appbar.showToolbarWithDefaults

@Composable
fun TopBar(
    title: String,
    elevation: Float,
    onBackPressed: () -> Unit,
) {
    // onBackPressed is passed both as the icon button's click and as onNavigationIconClicked, so
    // either route leads to back.
    showToolbarWithDefaults(
        title = title,
        elevation = elevation,
        navigationIconContent = {
            IconButton(onClick = onBackPressed) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        onNavigationIconClicked = onBackPressed,
    )
}
