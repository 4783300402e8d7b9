package com.renterio.feedback_forms.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import app.resources2.AppStrings
import com.renterio.ui.compose.appbar.showToolbarWithDefaults
import ui.button.ThemedTextButton

/**
 * The feedback form's top bar, as its compiled form (ExtraFeedbackTopBar.java, SkipButtonContent.java)
 * draws it: the toolbar with a Skip button, whose handler is read from the state when it is drawn.
 */
@Composable
fun ExtraFeedbackTopBar(uiState: State<FeedbackFormState>) {
    showToolbarWithDefaults(
        actions = {
            ThemedTextButton(text = stringResource(AppStrings.skipButtonKey), onClick = uiState.value.onSkipPressed)
        },
    )
}
