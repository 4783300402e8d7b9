/*
 * Asks the user to confirm leaving a single payment or a mandate. getStringResources picks four
 * string IDs by PaymentType, and the composable resolves them and hands them to ErrorDialog. The
 * confirm button calls onAbort and dismissal calls onDismiss.
 */
package com.solnoza.payments.ui.screens.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solnoza.payments.ui.R
import com.solnoza.payments.ui.models.PaymentContext.PaymentType

@Composable
internal fun CancelPaymentDialog(
    paymentType: PaymentType,
    onDismiss: () -> Unit = {},
    onAbort: () -> Unit = {},
) {
    // This holds only resource IDs; each is turned into text below, in the current locale.
    val stringResources = getStringResources(paymentType)

    ErrorDialog(
        title = stringResource(stringResources.title),
        message = stringResource(stringResources.message),
        dismissButtonText = stringResource(stringResources.dismiss),
        confirmButtonText = stringResource(stringResources.`continue`),
        onConfirmButtonClicked = onAbort,
        onDismissRequest = onDismiss
    )
}


/**
 * The when is used as an expression, so it must cover every PaymentType; a new type will not
 * compile until it gets a branch here.
 */
private fun getStringResources(paymentType: PaymentType): ErrorDialogResourceIds {
    return when (paymentType) {
        // The arguments are positional, so their order must match the parameter order of
        // ErrorDialogResourceIds.
        PaymentType.SinglePayment -> ErrorDialogResourceIds(
            R.string.cancel_payment_title,
            R.string.cancel_payment_text,
            R.string.cancel_payment_no_button,
            R.string.cancel_payment_yes_button
        )

        PaymentType.Mandate -> ErrorDialogResourceIds(
            R.string.cancel_mandate_title,
            R.string.cancel_mandate_text,
            R.string.cancel_mandate_no_button,
            R.string.cancel_mandate_yes_button
        )
    }
}
