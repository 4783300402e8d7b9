/*
 * Draws the home privacy setting from a PrivacyScreenState that the caller owns. The switch shows
 * state.isPrivacyEnabled and the message comes from state.messageRes, so both change only when the
 * caller passes a new state. The screen keeps no state of its own, and every tap leaves through
 * onBack or onAction.
 */
package com.renterio.home.ui.privacy

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.app.R

/**
 * The home privacy setting: a back button, the privacy mode switch and the message for the
 * current setting. Each switch tap sends HomePrivacyAction.Default, which flips the setting.
 */
@Composable
fun HomePrivacyScreen(
    state: PrivacyScreenState,
    onBack: () -> Unit,
    onAction: (HomePrivacyAction) -> Unit,
) {
    // Scaffold hands the top bar's height to the body as innerPadding. The body applies it before
    // its own 16.dp, so the content starts below the bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.privacy_title)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                backgroundColor = MaterialTheme.colors.surface,
                elevation = 0.dp,
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(16.dp)
        ) {
            // Vertical centering keeps the label and the switch aligned when the label wraps onto
            // more than one line.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A weight of 1f gives the label all the width the switch leaves. The switch
                // therefore stays at the row's end, and a long label wraps instead of pushing the
                // switch out.
                Text(
                    text = stringResource(R.string.privacy_toggle),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.body1,
                )
                // The new checked value is ignored, and the same action is sent in both
                // directions. The switch only moves once the caller supplies a state with the
                // flipped isPrivacyEnabled.
                Switch(
                    checked = state.isPrivacyEnabled,
                    onCheckedChange = { onAction(HomePrivacyAction.Default.INSTANCE) },
                )
            }
            // messageRes must be a string resource id, because it goes straight to stringResource.
            Text(
                text = stringResource(state.messageRes),
                modifier = Modifier.padding(top = 8.dp),
                style = MaterialTheme.typography.body2,
            )
        }
    }
}
