/*
 * Holds the composable lambdas of the onboarding-completed screen as shared values: a column with
 * a centred illustration, a title and a first-deposit prompt; a continue-button label; a back
 * icon; the whole screen from CompletedScreenScaffold with two empty callbacks; and that screen
 * wrapped in a Surface.
 */
package com.renterio.funds.onboarding.ui.completed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import onboarding.R
import app.resources2.StringResourceIds

object CompletedComposableSingletons {

    @JvmField
    val completedContent: @Composable (PaddingValues) -> Unit = { padding ->
        Column(
            modifier = Modifier.padding(padding),
        ) {
            Spacer(modifier = Modifier.height(56.dp))
            // Only the image is centred; the two texts keep the column's default start alignment
            // and use 16dp side padding instead.
            Image(
                painter = painterResource(R.drawable.ic_high_five),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(all = 16.dp),
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = stringResource(StringResourceIds.briteRenOnboardingCompleted_briteRenIsReadyTitle),
                modifier = Modifier.padding(horizontal = 16.dp),
                style = MaterialTheme.typography.h4,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(StringResourceIds.briteRenOnboardingCompleted_makeYourFirstDeposit),
                modifier = Modifier.padding(horizontal = 16.dp),
                style = MaterialTheme.typography.body1,
            )
        }
    }

    @JvmField
    val continueButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringResourceIds.continueKey),
            modifier = Modifier.padding(all = 8.dp),
            color = LocalContentColor.current,
            style = MaterialTheme.typography.button,
        )
    }

    @JvmField
    val backIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(app.R.drawable.ic_back),
            contentDescription = null,
        )
    }

    @JvmField
    val screenContent: @Composable () -> Unit = {
        CompletedScreenScaffold({}, {})
    }

    /**
     * Surface receives the screenContent value and draws the scaffolded screen on its own
     * background.
     */
    @JvmField
    val screenSurface: @Composable () -> Unit = {
        Surface(content = screenContent)
    }
}
