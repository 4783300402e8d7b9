/*
 * Keeps the screen's composable lambdas as single objects, so the same instances are passed on
 * every recomposition. The back icon, the scaffold wrapper and the continue label are used by
 * LegalNameScaffold and ContinueButton.
 */
package com.renterio.compliance.ui.overview.legalName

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
import app.resources.DrawableRes
import app.resources2.AppStrings

internal object LegalNameComposableSingletons {

    val backIcon: @Composable () -> Unit = {
        Image(painter = painterResource(DrawableRes.ic_back), contentDescription = "")
    }

    /**
     * screenContent is read when this lambda runs, not when it is built, so declaring it further
     * down does not matter.
     */
    val topBarLambda: @Composable () -> Unit = {
        Surface(content = screenContent)
    }

    val screenContent: @Composable () -> Unit = {
        LegalNameScaffold()
    }

    val continueLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(AppStrings.continueKey),
            modifier = Modifier.padding(8.dp),
            color = LocalContentColor.current,
            style = MaterialTheme.typography.button
        )
    }
}
