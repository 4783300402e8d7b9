/*
 * Keeps composable lambdas for the splash UI as properties of a singleton so that callers can pass
 * them as slot content. One lambda wraps another in a Surface.
 */
package com.renterio.compliance.ui.overview.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.compliance.R

object SplashComposables {
    val topBarContent = @Composable {
        SplashScaffold()
    }

    /**
     * The RowScope receiver means this content can only be invoked inside a row-scoped slot. Its
     * text takes the current content color, so it follows whatever container encloses it.
     */
    val illustrationContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.kycOverview_button),
            modifier = Modifier.padding(8.dp),
            color = LocalContentColor.current,
            style = MaterialTheme.typography.button,
        )
    }

    /**
     * Reuses topBarContent as the Surface's content, so the scaffold is drawn on a Surface.
     */
    private val ctaLambda = @Composable {
        Surface(content = topBarContent)
    }

    val iconContent = @Composable {
        Image(
            painter = painterResource(R.drawable.ic_cross),
            contentDescription = ""
        )
    }
}
