/*
 * Turns a deposit Failure into a DepositErrorAnalytic keyed by the idempotency key. It starts from
 * a base whose message is the failure's toString. It then sets status, code and message for
 * Failure.Error, or a trace taken from the wrapped exception for the three connection and server
 * cases.
 */
package com.renterio.app.features.depositwithdraw.view.viewmodels.deposit

import com.renterio.analytics.events.DepositErrorAnalytic
import com.renterio.core.Failure

fun mapFailureToAnalytic(
    failure: Failure,
    idempotencyKey: String,
) = DepositErrorAnalytic(idempotencyKey,
    message = failure.toString(),
).let {
    when(failure) {
        is Failure.Error -> {
            it.copy(
                status = failure.status,
                code = failure.code,
                message = failure.message,
            )
        }
        is Failure.NetworkConnection -> {
            it.copy(
                trace = failure.exception?.toString()
            )
        }
        is Failure.ServerConnectionError -> {
            it.copy(
                trace = failure.exception?.toString(),
            )
        }
        is Failure.ServerError -> {
            it.copy(
                trace = failure.exception?.toString(),
            )
        }
        else -> {
            // Any other failure type gets its toString as the trace, so the same text appears in
            // both message and trace.
            it.copy(trace = failure.toString())
        }
    }
}
