/*
 * Gives Compose previews of EmailEntryScreen with a filled email, an empty email and a
 * session-expired dialog. Each preview passes a no-op onEvent, so clicks and text changes do
 * nothing.
 */
package com.renterio.onboarding.ui.signup.emailentry

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import app.dialog2.DialogState
import resources.R

@Preview(showBackground = true, showSystemUi = true, showSystemBars = true)
@Composable
fun EmailEntryPreview() {
    EmailEntryScreen(
        state = EmailEntryState(email = "test.user@mail.example", isSubmitting = false),
        onEvent = {},
    )
}

@Preview(showBackground = true, showSystemUi = true, showSystemBars = true)
@Composable
fun EmptyEmailEntryPreview() {
    // Only the email is set; every other field keeps its EmailEntryState default.
    EmailEntryScreen(
        state = EmailEntryState(email = ""),
        onEvent = {}
    )
}

@Preview(showBackground = true, showSystemUi = true, showSystemBars = true)
@Composable
fun EmailEntryFilledPreview() {
    EmailEntryScreen(
        state = EmailEntryState(email = "test.user@mail.example", isSubmitting = false),
        onEvent = {}
    )
}

/**
 * Unlike the other previews, this one shows no background or system UI. Its dialog button action
 * does nothing.
 */
@Preview
@Composable
fun SessionExpiredPreview(){
    EmailEntryScreen(
        state = EmailEntryState(
            email = "test.user@mail.example",
            isSubmitting = false,
            dialog = DialogState(
                titleResId = R.string.sessionExpired_title,
                contentResId = R.string.sessionExpired_content,
                primaryButtonTextResId = R.string.sessionExpired_button,
                primaryButtonAction = {},
            )
        ),
        onEvent = {}
    )
}
