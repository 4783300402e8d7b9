/*
 * Result screen state for a payment needing further processing, carrying only its payment context.
 */
package com.solnoza.payments.ui.screens.result

import com.solnoza.payments.ui.models.PaymentContext

data class NeedsFurtherProcessing(val paymentContext: PaymentContext) : ResultScreen
