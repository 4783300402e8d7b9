/*
 * Draws the given icon centred over a 40 dp round of the warning colour and tints the icon with
 * the surface content colour.
 */
package com.renterio.onboarding.ui.signup.aboutyousummary.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import remote.image.BackgroundBox
import remote.image.warningColor

@Composable
internal fun HeaderText(@DrawableRes icon: Int) {
    Box(Modifier) {

        // Drawn first so that it lies beneath the icon, because a Box stacks later children on
        // top.
        BackgroundBox(size = 40.dp, color = MaterialTheme.colors.warningColor())

        Icon(
            modifier = Modifier.align(Alignment.Center),
            painter = painterResource(id = icon),
            contentDescription = null,
            tint = MaterialTheme.colors.onSurface
        )
    }
}
