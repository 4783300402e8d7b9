/*
 * Draws the overview screen from an OverviewState. A Scaffold with a back-arrow top bar holds a
 * body chosen by the state: a progress placeholder list while loading, an error screen with retry
 * on failure, or the task list with an optional continue button. The back and retry callbacks come
 * from the caller, but the continue handler travels inside OverviewState.Content. The composables
 * keep no state of their own apart from remembered scroll state.
 */
package com.renterio.compliance.ui.overview.landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.error.ErrorScreen
import com.renterio.compliance.R
import com.renterio.ui.compose.progress.ProgressListItems
import ui.button.Button

@Composable
fun FullWidthButton(onCtaClicked: () -> Unit) {
    // Shows ErrorScreen and passes the callback as its first argument. The vertical scroll lets
    // the error content fit short screens.
    ErrorScreen(
        onCtaClicked,
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
            .verticalScroll(rememberScrollState())
    )
}

@Composable
fun MainContent(state: OverviewState.Content, modifier: Modifier) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LazyColumn {
            items(state.tasks) { item ->
                TaskRow(task = item)
            }
        }
        // The weighted spacer takes all height left below the task rows, which pushes the CTA to
        // the bottom of the column.
        Spacer(modifier = Modifier.weight(1f))
        // HIDDEN leaves the button out of the layout entirely, not just disabled.
        if (state.ctaState != CtaState.HIDDEN) {
            CtaButton(onClick = state.onCtaClicked, state = state.ctaState)
        }
    }
}

@Composable
fun LoadingContent(modifier: Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(top = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ProgressListItems { }
    }
}

@Composable
fun CtaButton(onClick: () -> Unit, state: CtaState) {
    // Only DISABLED turns clicks off. LOADING keeps the button enabled and shows its loading
    // indicator, so LOADING gives enabled=true and isLoading=true.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        enabled = state != CtaState.DISABLED,
        isLoading = state == CtaState.LOADING
    ) {
        Text(text = stringResource(id = R.string.plum_cta_continue))
    }
}

@Composable
fun OverviewScreen(
    state: OverviewState,
    onBackClicked: () -> Unit,
    onRetryClicked: () -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBackClicked) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { paddingValues ->
        when (state) {
            OverviewState.Loading -> LoadingContent(Modifier.padding(paddingValues))
            // This branch ignores the Scaffold paddingValues and relies on the 16dp padding inside
            // FullWidthButton.
            OverviewState.Error -> FullWidthButton(onRetryClicked)
            is OverviewState.Content -> MainContent(state, Modifier.padding(paddingValues))
        }
    }
}
