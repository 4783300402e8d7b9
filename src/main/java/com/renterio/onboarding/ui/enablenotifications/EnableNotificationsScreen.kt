/*
 * Draws the enable-notifications step in Compose: a Scaffold whose toolbar carries a skip button,
 * above a scrolling column with a megaphone picture, a title, a subtitle and a full-width
 * call-to-action button. Apart from scroll position the screen keeps no state; each tap goes to a
 * callback in the Actions value it receives, so whoever builds that Actions decides what happens
 * next.
 */
package com.renterio.onboarding.ui.enablenotifications

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.renterio.onboarding.R
import com.renterio.ui.R as UiR
import com.renterio.ui.compose.appbar.showToolbarWithDefaults
import com.renterio.ui.compose.button.PlumButton

@Composable
fun EnableNotificationsScreen(actions: Actions) {
    // Remembered so the scroll offset survives recomposition, then handed down to the content
    // column that applies it.
    val scrollState = rememberScrollState()

    // The toolbar's trailing No thanks button skips the step.
    Scaffold(
        topBar = {
            showToolbarWithDefaults(
                actions = {
                    TextButton(onClick = actions.onSkipPressed) { Text(stringResource(R.string.noThanksKey)) }
                }
            )

        },
        content = { paddings ->
            EnableNotificationsContent(scrollState, Modifier.padding(paddings), actions.onGetUpdatesPressed)
        }
    )
}

@Composable
fun EnableNotificationsContent(
    scrollState: ScrollState,
    paddings: Modifier,
    onGetUpdatesPressed: () -> Unit
) {
    // The Scaffold's inner paddings arrive as a Modifier and come first in the chain, so the 16dp
    // side and top padding and the scrolling sit inside the area the toolbar leaves free.
    Column(
        modifier = paddings
            .fillMaxSize()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.End
    ) {
        // The two spacers have equal weight, so any leftover height is split evenly above and
        // below the header.
        Spacer(Modifier.weight(1f))
        EnableNotificationsHeader()
        Spacer(Modifier.weight(1f))
        GetUpdatesButton(onGetUpdatesPressed)
    }
}

@Composable
fun GetUpdatesButton(onGetUpdatesPressed: () -> Unit) {
    // Fills the width with 16dp of padding below, keeping the button off the bottom edge; its
    // label takes the content colour the button provides.
    PlumButton(
        onClick = onGetUpdatesPressed,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = 16.dp)
    ) {
        Text(
            stringResource(R.string.notifications_getUpdates_cta),
            modifier = Modifier.padding(8.dp),
            color = LocalContentColor.current,
            style = MaterialTheme.typography.button
        )
    }
}

@Composable
fun EnableNotificationsHeader() {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The picture is decorative, so contentDescription is null and accessibility services skip
        // it.
        Image(
            painter = painterResource(UiR.drawable.ic_megaphone),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )
        Text(
            stringResource(R.string.notifications_title),
            modifier = Modifier.padding(
                top = 36.dp,
                bottom = 16.dp
            ),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h5
        )
        Text(
            stringResource(R.string.notifications_subtitle),
            modifier = Modifier.padding(bottom = 16.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )
    }
}
