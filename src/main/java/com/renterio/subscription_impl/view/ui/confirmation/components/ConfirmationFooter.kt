/*
 * Draws the full-width CTA button at the bottom of the confirmation screen for any state. It picks
 * the colour and loading flag from the state and leaves the label to CtaButtonContent.
 */
package com.renterio.subscription_impl.view.ui.confirmation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.button.PlumButton
import com.renterio.subscription_impl.view.models.confirmation.ConfirmationView
import theme.buttonBackgroundColor

@Composable
fun renderFooter(state: ConfirmationView.State, onContinue: () -> Unit) {
    val defaultBackground = MaterialTheme.buttonBackgroundColor
    // The confirmation state brings its own CTA colour
    val background = if (state is ConfirmationView.State.Confirmation) {
        Color(state.cta.background)
    } else {
        defaultBackground
    }
    // onContinue is passed unchanged for every state, including Loading; only isLoading and the
    // colour vary with the state.
    PlumButton(
        onClick = onContinue,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 32.dp),
        backgroundColor = background,
        isLoading = state is ConfirmationView.State.Loading,
        content = { CtaButtonContent(state) },
    )
}
