/*
 * Provides three reusable composable lambdas for the transfer-in summary screen: a continue-button
 * label, a help icon and a back icon. Each is stored as a value rather than declared as a
 * function, so a caller can pass it directly into a slot parameter. All three read colours and
 * typography from MaterialTheme, so they must be invoked inside a theme.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.summary

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import app.resources2.StringResourceIds2

internal object SummaryComposables {

    /**
     * The RowScope receiver lets this lambda fill a button's content slot, and the 8 dp padding
     * adds space around the label inside the button.
     */
    val continueButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringResourceIds2.briteRen_transferInSummaryContinue),
            modifier = Modifier.padding(8.dp),
            style = MaterialTheme.typography.button,
            color = MaterialTheme.colors.onSurface,
        )
    }

    val helpIconContent: @Composable () -> Unit = {
        Box(contentAlignment = Alignment.Center) {
            // The onSurface tint makes the icon follow the theme's colours instead of the
            // drawable's own.
            Image(
                painter = painterResource(DrawableRes.ic_help),
                contentDescription = "",
                colorFilter = ColorFilter.tint(MaterialTheme.colors.onSurface),
            )
        }
    }

    val backIconContent: @Composable () -> Unit = {
        Box(contentAlignment = Alignment.Center) {
            // This matches helpIconContent except for the drawable, so both icons share one tint
            // and alignment.
            Image(
                painter = painterResource(DrawableRes.ic_back),
                contentDescription = "",
                colorFilter = ColorFilter.tint(MaterialTheme.colors.onSurface),
            )
        }
    }
}
