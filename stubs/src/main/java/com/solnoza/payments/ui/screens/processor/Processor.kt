// Stand-in for the payment SDK's processor screen (the bank authorisation flow of an instant
// deposit or of a variable recurring payment mandate), whose UI is not in the tree. No bank can be
// reached here, so every payment or mandate it is given is reported as failed; nothing is
// authorised unless a test's own call sets authorisedByTest.
package com.solnoza.payments.ui.screens.processor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/** What the processor is asked to run: one payment or one mandate, by its id and resource token. */
sealed class ProcessorContext {

    data class PaymentPreferences(
        val preferredCountryCode: String? = null,
        val shouldPresentResultScreen: Boolean = true,
    )

    data class PaymentContext(
        val paymentId: String,
        val resourceToken: String,
        val redirectUrl: String,
        val paymentPreferencesConfiguration: PaymentPreferences? = null,
    ) : ProcessorContext()

    data class MandatePreferences(val shouldPresentResultScreen: Boolean = true)

    data class MandateContext(
        val id: String,
        val resourceToken: String,
        val redirectUri: String,
        val preferences: MandatePreferences? = null,
    ) : ProcessorContext()
}

/** Set only by a test's own call: the bank then authorises what the processor is given. */
var authorisedByTest = false

/** Reports the payment or mandate failed as soon as it is shown (see the top of this file). */
@Composable
fun Processor(
    context: ProcessorContext,
    onSuccess: (ProcessorResult.PaymentStep) -> Unit,
    onFailure: (ProcessorResult.FailureReason) -> Unit,
) {
    LaunchedEffect(context) {
        if (authorisedByTest) onSuccess(ProcessorResult.PaymentStep.Authorized)
        else onFailure(ProcessorResult.FailureReason.PaymentFailed)
    }
}
