/*
 * Flattens the sealed domain Payment hierarchy into a plain enum of processing states, with one
 * constant for each Payment subtype.
 */
package com.solnoza.payments.ui.models

import com.solnoza.payments.core.domain.payments.Payment

internal enum class ProcessorStatus {
    AuthorizationRequired,
    Authorizing,
    Authorized,
    Executed,
    Settled,
    Revoked,
    Failed;

    companion object {
        fun toStatus(payment: Payment): ProcessorStatus {
           // The when has no else branch, so adding a Payment subtype will not compile until it is
           // mapped here.
           return when (payment) {
                is Payment.AuthorizationRequired -> AuthorizationRequired
                is Payment.Authorized -> Authorized
                is Payment.Authorizing -> Authorizing
                is Payment.Executed -> Executed
                is Payment.Failed -> Failed
                is Payment.Settled -> Settled
                is Payment.Revoked -> Revoked
            }
        }
    }
}
