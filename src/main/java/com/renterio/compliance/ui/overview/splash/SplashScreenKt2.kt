/*
 * Builds the splash screen in Compose. OverviewSplashScreen wraps SplashScaffold in a Surface. The
 * scaffold puts the app bar on top and SplashContent in its body, inset by the scaffold's inner
 * padding. SplashContent centres an icon, a title and a description above a full-width continue
 * button. The back and continue callbacks are passed down unchanged from the entry point to the
 * bar and the button.
 */
package com.renterio.compliance.ui.overview.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.button.Button
import com.renterio.ui.compose.appbar.showToolbarWithDefaults
import app.resources.DrawableRes
import app.resources2.StringResourceIds2

/**
 * The button is always enabled and fills the width with 16dp padding at the sides and bottom, so
 * every tap reaches onClick directly.
 */
@Composable
internal fun ContinueButton(
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        enabled = true,
        content = {
            Text(text = stringResource(StringResourceIds2.kycOverview_splashButtonText))
        }
    )
}

/**
 * The caller's modifier goes on the outer column, so padding supplied by the scaffold applies to
 * the whole content, button included.
 */
@Composable
internal fun SplashContent(modifier: Modifier, onContinue: () -> Unit) {
    // weight so the continue button gets pushed to the bottom
    Column(modifier.fillMaxSize()) {
        // Setting fill to true makes this column take all leftover height even when its children
        // are shorter, so Center places them mid-screen above the button.
        Column(
            modifier = Modifier.weight(1.0f, true),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(painter = painterResource(DrawableRes.ic_security), contentDescription = "")
            // The title and description share the same 32dp side insets and 8dp top gap and differ
            // only in typography, h5 versus body1.
            Text(
                text = stringResource(StringResourceIds2.kycOverview_splashScreenTitle),
                modifier = Modifier.padding(
                    start = 32.dp, top = 8.dp, end = 32.dp
                ),
                style = MaterialTheme.typography.h5
            )
            Text(
                text = stringResource(StringResourceIds2.kycOverview_splashDescriptionText),
                modifier = Modifier.padding(
                    start = 32.dp, top = 8.dp, end = 32.dp
                ),
                style = MaterialTheme.typography.body1,
            )
        }
        ContinueButton(onContinue)
    }
}

/**
 * With the default no-op callbacks, this can be called with no arguments, and taps then do
 * nothing.
 */
@Composable
internal fun SplashScaffold(
    onBackClick: () -> Unit = {},
    onContinue: () -> Unit = {},
) {
    // `it` is the scaffold's inner padding, which keeps the content clear of the top bar.
    Scaffold(
        topBar = {
            OverviewSplashAppBar(onBackClick = onBackClick)
        },
        content = {
            SplashContent(
                modifier = Modifier.padding(it), onContinue = onContinue
            )
        }
    )
}

/**
 * The toolbar of the splash: the cross closes it.
 */
@Composable
internal fun OverviewSplashAppBar(onBackClick: () -> Unit) {
    showToolbarWithDefaults(navigationIcon = SplashComposables.iconContent, onBack = onBackClick)
}

/**
 * The Surface supplies the theme's background and content colours around the scaffold.
 */
@Composable
internal fun OverviewSplashScreen(onBackClick: () -> Unit, onContinueClicked: () -> Unit) {
    Surface {
        SplashScaffold(onBackClick = onBackClick, onContinue = onContinueClicked)
    }
}
