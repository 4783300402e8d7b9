/*
 * Draws the legal name reason selection screen. DailSurfaceContainer fills the screen with a
 * Surface. CardS1 lays out a card whose illustration and title take all the height the two buttons
 * leave, so the actions sit at the bottom whatever the screen size.
 */
package com.renterio.compliance.ui.overview.legalName

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.button.Button

/** The surface that the reason selection screen is drawn on. */
@Composable
internal fun DailSurfaceContainer(content: @Composable () -> Unit) {
    // The content lambda is passed through unchanged, so callers decide what goes inside.
    // fillMaxSize makes the surface cover the whole available area.
    Surface(modifier = Modifier.fillMaxSize(), content = content)
}

/**
 * A card of the reason selection screen: its illustration and title, with a primary and a secondary
 * action below them.
 */
@Composable
internal fun CardS1(
    modifier: Modifier,
    @DrawableRes icon: Int,
    @StringRes title: Int,
    @StringRes ctaLabel: Int,
    onCtaClicked: () -> Unit,
    @StringRes secondaryCtaLabel: Int,
    onSecondaryCtaClicked: () -> Unit,
) {
    Column(modifier = modifier.fillMaxSize()) {
        // weight(1f, fill = true) gives this column all the height the two buttons leave, and
        // Center arrangement keeps the picture and title in the middle of that space.
        Column(
            modifier = Modifier.weight(1.0f, true).fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(painter = painterResource(icon), contentDescription = "")
            Text(
                text = stringResource(title),
                modifier = Modifier.padding(top = 8.dp),
                style = MaterialTheme.typography.h5
            )
        }
        // The primary action is always enabled. Both actions span the full width, with the
        // secondary one below it as a text-only button.
        Button(
            onClick = onCtaClicked,
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
            content = { Text(text = stringResource(ctaLabel)) }
        )
        TextButton(onClick = onSecondaryCtaClicked, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(secondaryCtaLabel))
        }
    }
}
