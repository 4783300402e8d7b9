/*
 * Connects the cancellation survey sheet's Compose screen to the sheet's view model. Typed text
 * flows back through onTextChanged, and the screen redraws from the collected state. Submitting
 * runs SurveyActionCallback for the sheet before dismissing it.
 */
package com.renterio.feedback_forms.ui.cancellation_survey

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

/** The survey sheet's content: its feedback sent on submit, the sheet closed either way. */
@Composable
fun CancellationSurveySheetContent(sheet: CancellationSurveyBottomSheet, controller: CancellationSurveyListener) {
    val state by sheet.viewModel.state.collectAsState()
    CancellationSurveyScreen(
        inputText = state.text,
        maxChars = MAX_CHARS,
        onSubmit = {
            SurveyActionCallback(sheet)()
            sheet.dismiss()
        },
        onDismiss = sheet::dismiss,
        onSurveyTextChanged = sheet.viewModel::onTextChanged,
    )
}

/**
 * The cap on survey text length, handed to the screen as maxChars.
 */
private const val MAX_CHARS = 500
