package com.renterio.savers_impl.ui.naughty

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.AppStrings
import theme.accentColor

/**
 * The merchants' "See all" button beside their title (the compiled NaughtyRuleSetUpBody lambda,
 * with NaughtyComposables' seeAllButtonLambda).
 */
@Composable
fun NaughtyRuleSetUpBody(onSeeAllClicked: () -> Unit) {
    TextButton(onClick = onSeeAllClicked) {
        Text(
            text = stringResource(AppStrings.seeAllKey),
            color = MaterialTheme.colors.accentColor(),
            style = MaterialTheme.typography.button,
        )
    }
}
