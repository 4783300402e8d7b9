package com.renterio.savers_impl.ui.naughty

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources.DimenResources
import app.resources.DrawableRes
import app.resources2.AppStrings
import com.renterio.ui.compose.appbar.showTitleToolbar
import theme.accentColor

/**
 * The naughty rule's toolbar (the compiled NaughtyAppBar and NaughtyBackNavigationIcon lambdas):
 * the rule's title and a back arrow that calls [onBackClicked].
 */
@Composable
fun NaughtyAppBar(onBackClicked: () -> Unit) {
    showTitleToolbar(
        title = stringResource(AppStrings.brain_naughtyRuleTitle),
        navigationIcon = { NaughtyBackButton(onBackClicked) },
    )
}

/**
 * The naughty screens' back arrow, 16dp in the accent colour (NaughtyRuleScreenPreviews'
 * backIconComposable and NaughtyComposables' backButtonLambda).
 */
@Composable
internal fun NaughtyBackButton(onBackClicked: () -> Unit) {
    IconButton(onClick = onBackClicked) {
        Image(
            painter = painterResource(DrawableRes.ic_back),
            contentDescription = "",
            modifier = Modifier.size(dimensionResource(DimenResources.dim_16)),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.accentColor()),
        )
    }
}
