package com.solnoza.payments.ui.screens.confirmation.mandate

import androidx.compose.runtime.Composable

/**
 * One lambda instance, created when the object initialises and reused.
 */
object ComposableSingletonsMandateConfirmationContainerKt {
    // Preview content showing the container with sample data
    internal val lambda1: @Composable () -> Unit = {
        MandateConfirmationContainer(MandateSampleData.confirmationViewData)
    }
}
