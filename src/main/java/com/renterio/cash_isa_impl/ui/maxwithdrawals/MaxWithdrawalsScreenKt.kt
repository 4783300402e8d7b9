/*
 * Builds the max-withdrawals screen in a Scaffold from a State and sends user actions up through
 * two callbacks. The body shows one of three contents. Loading shows the footer text, an error
 * shows the single action button, and loaded data shows the banner. The confirm and cancel buttons
 * in the bottom bar appear only in the loaded case. Confirm emits Retry and cancel emits Back,
 * which the fragment's handler turns into view model events. The toolbar's close icon calls
 * onBackPressed directly instead.
 */
package com.renterio.cash_isa_impl.ui.maxwithdrawals

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.button.Button
import com.renterio.cash_isa_impl.R
import app.briteren.maxwithdrawals.ActionButton
import app.briteren.maxwithdrawals.FooterText
import app.briteren.maxwithdrawals.WithdrawalsBanner
import com.renterio.ui.compose.appbar.showToolbarWithDefaults
import com.renterio.ui.compose.list_item.clampedWidthFromScope
import theme.outline

@Composable
internal fun ActionButtons(
    onEvent: (MaxWithdrawalsUiEvent) -> Unit
) {
    // The two buttons are stacked full width. The first has a 2dp outline border and no vertical
    // padding, so it sits right above the second, which is padded 16dp on every side.
    Column {
        Button(
            contentColor = MaterialTheme.colors.primary,
            modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp).fillMaxWidth(),
            backgroundColor = MaterialTheme.colors.surface,
            border = BorderStroke(2.dp, MaterialTheme.colors.outline),
            onClick = { onEvent(MaxWithdrawalsUiEvent.Retry.INSTANCE) }
        ) {
            Text(text = stringResource(R.string.max_withdrawals_confirm))
        }
        Button(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            backgroundColor = MaterialTheme.colors.surface,
            onClick = { onEvent(MaxWithdrawalsUiEvent.Back.INSTANCE) }
        ) {
            Text(text = stringResource(R.string.max_withdrawals_cancel))
        }
    }
}

@Composable
internal fun MaxWithdrawalsScreen(
    state: State,
    onEvent: (MaxWithdrawalsUiEvent) -> Unit,
    onBackPressed: () -> Unit
) {
    // The scroll state is remembered across recompositions and shared between the top bar and the
    // banner, so the toolbar reacts to scrolling of the banner content.
    var scrollState = rememberScrollState()
    Scaffold(
        topBar = {
            TopBar(scrollState, onBackPressed = onBackPressed)
        },
        bottomBar = {
            // Action buttons are only shown once the conditions have loaded successfully
            if (!state.isLoading && !state.hasError) {
                ActionButtons(onEvent = { onEvent(it) })
            }
        }
    ) { contentPadding ->
        when {
            // Loading is checked before the error flag, so if both are true the loading content
            // wins.
            state.isLoading -> {
                FooterText(modifier = Modifier.padding(contentPadding))
            }
            state.hasError -> {
                // The error content gets the same event callback, so its button's events reach the
                // fragment's handler.
                ActionButton(modifier = Modifier.padding(contentPadding), onEvent = { onEvent(it) })
            }
            else -> {
                // The banner receives the whole state, along with the scroll state that the top
                // bar reads.
                WithdrawalsBanner(
                    state = state,
                    scrollState = scrollState,
                    modifier = Modifier.padding(contentPadding)
                )
            }
        }
    }
}

/**
 * The close icon has a null content description, and back presses go to onBackPressed instead of
 * through onEvent.
 */
@Composable
private fun TopBar(
    scrollState: ScrollState,
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit
) {
    // The elevation follows the scroll state.
    showToolbarWithDefaults(
        modifier,
        scrollState.clampedWidthFromScope().dp,
        navigationIcon = {
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        },
        onBack = onBackPressed
    )
}
