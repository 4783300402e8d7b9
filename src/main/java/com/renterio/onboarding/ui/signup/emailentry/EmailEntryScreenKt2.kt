/*
 * Compose layout for the email-entry screen: a title, a subtitle, an email field and a bottom
 * action button, all driven by EmailEntryState. User input goes back only through onEvent, wrapped
 * as EmailChange for typing and Continue for the button. The CTA state controls both the field and
 * the button. LOADING disables editing and shows the button as loading.
 */
package com.renterio.onboarding.ui.signup.emailentry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.DrawBodyText
import components.DrawText
import components.showActionButton
import app.signup.EmailField
import app.resources2.StringResourceIds2

@Composable
fun EmailEntryScreen(
    state: EmailEntryState,
    onEvent: (EmailEntryEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        DrawBodyText(StringResourceIds2.signup_emailEntryTitle)
        Spacer(modifier = Modifier.height(16.dp))
        DrawText(StringResourceIds2.signup_emailEntrySubtitle)
        Spacer(modifier = Modifier.height(24.dp))
        val email = state.email
        // The email can't be edited while the request is running.
        val emailEnabled = state.ctaState != EmailEntryView.CtaState.LOADING
        // Remembered per onEvent so that recompositions reuse the same callback instead of
        // creating a new lambda each time.
        val onEmailChange = remember(onEvent) {
            { changedEmail: String ->
                onEvent.invoke(EmailEntryEvent.EmailChange(changedEmail))
            }
        }
        EmailField(email, state.emailErrorRes, emailEnabled, onEmailChange)
        // This weighted spacer takes all the remaining height, which pushes the button to the
        // bottom of the column.
        Spacer(modifier = Modifier.weight(1.0F, true))
        val stringResourceIds2 = StringResourceIds2.signup_emailEntryButton
        val modifier3 = Modifier.fillMaxWidth(1.0F).wrapContentHeight()
        // Index 0 makes the invoker send Continue when the button is pressed.
        val emailEntryEventInvoker = remember(onEvent) { EmailEntryEventInvoker(onEvent, 0) }
        // Any CTA state other than ENABLED or LOADING leaves the button disabled and not loading.
        val enabled = state.ctaState == EmailEntryView.CtaState.ENABLED
        val loading = state.ctaState == EmailEntryView.CtaState.LOADING
        showActionButton(stringResourceIds2, modifier3, emailEntryEventInvoker, enabled, loading)
        Spacer(modifier = Modifier.height(16.dp))
    }
}
