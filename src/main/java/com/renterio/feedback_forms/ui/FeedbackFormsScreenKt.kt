/*
 * Renders the feedback form screen from a StateFlow of FeedbackFormState. FeedbackFormsScreen
 * collects the flow and hands the resulting State, not a copied value, to the top bar and content
 * slots of a Scaffold. Those children then read the current form on each recomposition.
 * FeedbackQuestion is stateless: it shows a megaphone image, the question text and a text field
 * whose value and change handler both come from the caller. ExtraFeedbackContent wraps that
 * question in a scrolling white column.
 */
package com.renterio.feedback_forms.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import app.resources.DrawableRes
import app.resources2.StringResourceIds2
import textfield.PlumTextField

@Composable
fun FeedbackFormsScreen(stateFlow: StateFlow<FeedbackFormState>) {
    // collectAsState recomposes this screen on each emission, starting from the flow's current
    // value.
    val state = stateFlow.collectAsState()

    // The content with the answer's Submit button (ExtraFeedbackContent2), the only caller of the
    // state's onSubmitPressed.
    Scaffold(
        topBar = { ExtraFeedbackTopBar(state) },
        content = { ExtraFeedbackContent2(state)(it) }
    )
}

@Composable
private fun ExtraFeedbackContent(paddingValues: PaddingValues, state: FeedbackFormState) {
    val imeState = rememberScrollState()
    
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .verticalScroll(imeState)
            .background(color = Color.White)
            .padding(horizontal = 16.dp, vertical = 32.dp),
    ) {
        FeedbackQuestion(state.text, state.onTextChange)
    }
}

@Composable
fun FeedbackQuestion(text: String, onTextChange: (String) -> Unit) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(DrawableRes.ic_megaphone),
            contentDescription = ""
        )
        Text(
            text = stringResource(StringResourceIds2.feedbackForms_question),
            modifier = Modifier.padding(vertical = 24.dp),
            style = MaterialTheme.typography.body1
        )
        PlumTextField(
            hint = stringResource(StringResourceIds2.hintTypeYourAnswerHereKey),
            modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
            value = text,
            onValueChange = onTextChange
        )
    }
}
