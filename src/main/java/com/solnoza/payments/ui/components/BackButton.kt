/*
 * Renders a fixed 48 dp back-arrow icon button whose tap goes to the caller, tinted by default
 * with the theme's toolbar foreground colour.
 */
package com.solnoza.payments.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solnoza.payments.ui.R
import com.solnoza.payments.ui.theme.onToolbarColor

/**
 * The default tint is read from the theme during composition, and passing a colorFilter replaces
 * it; onClick defaults to doing nothing.
 */
@Composable
fun BackButton(
    modifier: Modifier = Modifier,
    colorFilter: ColorFilter = ColorFilter.tint(MaterialTheme.onToolbarColor()),
    onClick: () -> Unit = {},
) {

    // The "back" test tag lets UI tests find the button, and the content description comes from a
    // string resource so screen readers can announce it.
    IconButton(
        onClick = onClick,
        modifier = modifier
            .size(48.dp)
            .testTag("back"),
        content = {
            Image(
                Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = stringResource(id = R.string.back),
                colorFilter = colorFilter,
            )
        },
    )
}
