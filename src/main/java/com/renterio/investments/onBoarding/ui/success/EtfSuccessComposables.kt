/*
 * Provides two composables for the ETF success flow: the success screen as splash content with an
 * empty trailing lambda, and a padded continue label in button typography.
 */
package com.renterio.investments.onBoarding.ui.success

import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.AppStrings

internal object EtfSuccessComposables {

    @Composable
    fun SplashContent() = EtfSuccessScreen {}

    @Composable
    fun ButtonContent() = Text(
        text = stringResource(AppStrings.continueKey),
        modifier = Modifier.padding(8.dp),
        style = MaterialTheme.typography.button,
        color = LocalContentColor.current,
    )

}
