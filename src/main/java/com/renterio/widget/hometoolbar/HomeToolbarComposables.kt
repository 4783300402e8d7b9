/*
 * Holds two reusable Compose content lambdas for the home toolbar. One is an 18 dp profile icon,
 * and the other is an upgrade label meant for a Row. Both read MaterialTheme during composition,
 * so they follow the current theme's colors and typography.
 */
package com.renterio.widget.hometoolbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import com.renterio.app.R
import remote.image.upgradeButtonContainer

internal object HomeToolbarComposables {

    /**
     * The icon is tinted with onSurface, so it matches the text color drawn on the toolbar
     * surface.
     */
    val ProfileIconComposable: @Composable () -> Unit = {
        Image(
            painter = painterResource(DrawableRes.ic_profile),
            contentDescription = "",
            modifier = Modifier.size(18.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.onSurface),
        )
    }

    /**
     * The text takes the content color paired with upgradeButtonContainer, so it stays readable on
     * that container. includeFontPadding = false drops the extra font padding to keep the label
     * vertically tight.
     */
    val UpgradeButtonComposable: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.home_upgradeMe),
            color = contentColorFor(MaterialTheme.colors.upgradeButtonContainer()),
            style = MaterialTheme.typography.button.copy(
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
        )
    }
}
