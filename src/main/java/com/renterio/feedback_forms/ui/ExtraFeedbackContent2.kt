/*
 * Renders the extra feedback form as a question field above a full-width submit button in a
 * top-aligned column. Every value and callback is read from the one FeedbackFormState snapshot in
 * the State, so the view holds no logic of its own.
 */
package com.renterio.feedback_forms.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.button.PlumButton

class ExtraFeedbackContent2(private val state: State<FeedbackFormState>) {

  @Suppress("LongMethod")
  @Composable
  operator fun invoke(it: PaddingValues) {
    // The scaffold padding is applied before the 16dp horizontal inset, so the inset adds to it.
    // The button is 48dp tall with a 16dp gap below it.
    Column(
        modifier = Modifier.padding(it).fillMaxSize().padding(horizontal = 8.dp * 2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      // question
      FeedbackQuestion(
        text = state.value.text,
        onTextChange = state.value.onTextChange,
      )

      // submit button
      PlumButton(
        onClick = state.value.onSubmitPressed,
        modifier = Modifier
          .fillMaxWidth()
          .padding(bottom = 8.dp * 2)
          .height(8.dp * 6),
        enabled = state.value.isSubmitEnabled,
        isLoading = state.value.isLoading,
        content = SubmitButtonComposables.submitButtonLambda,
      )
    }
  }
}
