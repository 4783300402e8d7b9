/*
 * Shows the survey's thank-you page: a toolbar with a close action, an image, a header and a
 * description. When it enters composition it reports that the page opened, waits three seconds,
 * then calls the back callback. The page therefore closes itself unless the user leaves first.
 */
package com.renterio.investments.stocks.telvania.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.appbar.showTitleToolbar
import app.resources.DrawableRes as DrawableResourceIds
import kotlinx.coroutines.delay
import app.resources2.StringResourceIds2

@Composable
internal fun ChurnCompletionPage(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    onCompletionScreenOpened: () -> Unit
) {
    // Holding the latest lambdas lets the single launched effect below call callbacks passed in
    // later recompositions, without restarting its timer.
    val currentOnBackClick by rememberUpdatedState(onBackClick)
    val currentOnCompletionScreenOpened by rememberUpdatedState(onCompletionScreenOpened)

    // The constant key runs the effect once each time the page enters composition. If the page
    // leaves composition during the delay, the coroutine is cancelled and the back call is
    // skipped.
    LaunchedEffect(true) {
        currentOnCompletionScreenOpened()
        // After 3 seconds navigate back
        delay(3000)
        currentOnBackClick()
    }
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Back here calls onBackClick at once, apart from the timer.
        showTitleToolbar(
            title = stringResource(StringResourceIds2.investmentsTelvaNia_titleShareFeedback),
            actions = TelvaNiaComposables.closeIconContent,
            onBack = onBackClick
        )

        Column(
            modifier = Modifier.padding(16.dp).fillMaxWidth(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null description marks the image as decorative for accessibility services.
            Image(painter = painterResource(DrawableResourceIds.ic_high_five), contentDescription = null)
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(StringResourceIds2.investmentsTelvaNia_completionHeader),
                style = MaterialTheme.typography.h5
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(StringResourceIds2.investmentsTelvaNia_completionDescription),
                style = MaterialTheme.typography.caption
            )
        }
    }
}
