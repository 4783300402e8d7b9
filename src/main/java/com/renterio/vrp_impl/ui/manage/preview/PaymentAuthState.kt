/*
 * Closed set of payment authorisation outcomes, sent as mandate list events so that a when over
 * them can be exhaustive. The authorised and failed cases carry the processor's result, limit
 * updates carry plain amounts, and the objects mark outcomes that carry no data.
 */
package com.renterio.vrp_impl.ui.manage.preview

import com.renterio.vrp_impl.ui.manage.MandateListEvent
import com.solnoza.payments.ui.screens.processor.ProcessorResult

sealed interface PaymentAuthState : MandateListEvent {
    data class Authorized(val result: ProcessorResult.PaymentStep) : PaymentAuthState

    object Completed : PaymentAuthState

    data class UpdatedLimits(
        val monthly: Double,
        val transaction: Double,
    ) : PaymentAuthState

    data class FailedToAuthorize(
        val result: ProcessorResult.FailureReason,
    ) : PaymentAuthState

    object Cancelled : PaymentAuthState

    object Dismissed : PaymentAuthState
}
