package com.renterio.widget.hometoolbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import app.resources2.StringResourceIds2
import remote.image.upgradeButtonContainer

internal object HomeToolbarComposables {

    /**
     * Tinted with onSurface so the icon follows the current theme instead of the drawable's own
     * colours; its size is fixed at 18dp.
     */
    val ProfileIconComposable: @Composable () -> Unit = {
        Image(
            painter = painterResource(DrawableRes.ic_profile),
            contentDescription = "",
            modifier = Modifier.size(18.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface),
        )
    }

    /**
     * The RowScope receiver lets this be passed as a Row-based button's content slot.
     * contentColorFor keeps the label colour matched to the upgrade container.
     */
    val UpgradeButtonComposable: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringResourceIds2.home_upgradeMe),
            color = contentColorFor(MaterialTheme.colorScheme.upgradeButtonContainer()),
            style = MaterialTheme.typography.j.copy(
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
        )
    }
}
