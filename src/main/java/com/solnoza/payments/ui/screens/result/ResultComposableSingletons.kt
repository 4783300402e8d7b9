/*
 * Keeps ten composable lambdas in one object. One shows the in-progress icon and two draw the ok
 * or failed badge at a size the caller passes. The other seven call ResultInProgress,
 * ResultSuccess or ResultFailed with fixed sample arguments. Together those seven cover the
 * Payment and Mandate types and, for failures, the Blocked and ProviderError reasons.
 */
package com.solnoza.payments.ui.screens.result

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.solnoza.payments.core.domain.common.Currency
import com.solnoza.payments.core.domain.payments.PaymentFailureReason
import com.solnoza.payments.core.domain.payments.PaymentProvider
import com.solnoza.payments.ui.screens.result.components.BadgeFailed
import com.solnoza.payments.ui.screens.result.components.BadgeOk
import com.solnoza.payments.ui.screens.result.components.ResultInProgressIcon

/**
 * Fields are set once when the object is first used, so each lambda is a single shared instance.
 */
internal object ResultComposableSingletons {

    // region declarations

    internal val lambda1: @Composable () -> Unit = {
        ResultInProgressIcon()
    }

    // Badge drawn at the given size
    internal val lambda2: @Composable (Dp) -> Unit = { size ->
        BadgeOk(size)
    }

    /**
     * Same shape as lambda2 but draws BadgeFailed, and again takes its size from the caller.
     */
    internal val lambda3: @Composable (Dp) -> Unit = { size ->
        BadgeFailed(size)
    }

    /**
     * In-progress state for a Payment, with GBP, 1000L and fixed sample strings.
     */
    internal val lambda4: @Composable () -> Unit = {
        ResultInProgress(
            Currency.Defaults.GBP,
            1000L,
            "123456778",
            "Client",
            ResultPaymentType.Payment
        )
    }

    /**
     * Success for a Payment, and its PaymentProvider is built from fixed strings, three of them
     * empty.
     */
    internal val lambda5: @Composable () -> Unit = {
        ResultSuccess(
            Currency.Defaults.GBP,
            1000L,
            "123456778",
            "Client",
            PaymentProvider("id", "Provider", "", "", "", "GB"),
            ResultPaymentType.Payment
        )
    }

    /**
     * Failure with reason Blocked for a Payment.
     */
    internal val lambda6: @Composable () -> Unit = {
        ResultFailed(
            PaymentFailureReason.Blocked,
            "Client",
            "123456778",
            PaymentProvider("id", "Provider", "", "", "", "GB"),
            ResultPaymentType.Payment
        )
    }

    /**
     * Same arguments as lambda6, except that the reason is ProviderError.
     */
    internal val lambda7: @Composable () -> Unit = {
        ResultFailed(
            PaymentFailureReason.ProviderError,
            "Client",
            "123456778",
            PaymentProvider("id", "Provider", "", "", "", "GB"),
            ResultPaymentType.Payment
        )
    }

    /**
     * Same as lambda4, but with type Mandate and a longer client label.
     */
    internal val lambda8: @Composable () -> Unit = {
        ResultInProgress(
            Currency.Defaults.GBP,
            1000L,
            "123456778",
            "Client Name",
            ResultPaymentType.Mandate
        )
    }

    /**
     * Success for a Mandate, using the longer client and provider names.
     */
    internal val lambda9: @Composable () -> Unit = {
        ResultSuccess(
            Currency.Defaults.GBP,
            1000L,
            "123456778",
            "Client Name",
            PaymentProvider("id", "Provider Name", "", "", "", "GB"),
            ResultPaymentType.Mandate
        )
    }

    /**
     * Blocked failure as in lambda6, but for a Mandate.
     */
    internal val lambda10: @Composable () -> Unit = {
        ResultFailed(
            PaymentFailureReason.Blocked,
            "Client",
            "123456778",
            PaymentProvider("id", "Provider", "", "", "", "GB"),
            ResultPaymentType.Mandate
        )
    }

    // endregion
}
