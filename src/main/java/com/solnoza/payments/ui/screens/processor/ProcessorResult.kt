package com.solnoza.payments.ui.screens.processor

/**
 * What the payment processor screens hand back to their host: a payment that went through (or
 * was authorised and is still being settled), or one that failed, each with the result screen
 * that was shown to the user.
 */
sealed class ProcessorResult {

    data class Successful(val step: PaymentStep, val resultShown: ResultShown) : ProcessorResult()

    data class Failure(val reason: FailureReason, val resultShown: ResultShown) : ProcessorResult()

    enum class PaymentStep { Authorized, Successful }

    enum class FailureReason { PaymentFailed, InvalidResource }

    enum class ResultShown { None, Initiated, Success, Failed }
}
