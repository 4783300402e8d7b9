package com.renterio.vrp_impl.ui.manage.consent

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.vrp_impl.ui.manage.ContentState
import com.renterio.vrp_impl.ui.manage.MandateListEvent
import com.renterio.vrp_impl.ui.manage.preview.MandatePreview
import app.error.ErrorScreen

/**
 * Picks the layout from [contentState]; the normal layout is always drawn from [state].
 */
@Composable
internal fun MandateConsentContent(
    contentState: MandatePreview,
    state: MandatePreview,
    contentPadding: PaddingValues,
    contentScrollState: ScrollState,
    onAction: (MandateListEvent) -> Unit,
) {
    // The branch comes from contentState and the normal layout reads state; the Crossfade passes
    // the same value for both. The loading and error layouts ignore state entirely.
    when (contentState.contentState) {
        ContentState.NORMAL -> ConsentContent(
            state = state,
            paddingValues = contentPadding,
            scrollState = contentScrollState,
            onAction = onAction,
        )
        ContentState.LOADING -> {
            LoadingIndicator()
        }
        ContentState.ERROR -> {
            // The error layout scrolls with its own remembered state rather than
            // contentScrollState, and its first argument is a no-op lambda.
            ErrorScreen(
                {},
                modifier = Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()),
            )
        }
    }
}
