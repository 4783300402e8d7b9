/*
 * Domain payment schemes, each mapped by toUI to the same-named constant of the UI details enum.
 */
package com.renterio.manual_linking.domain.models

enum class PaymentSchema {

    BACS, SEPA, UNKNOWN;

    fun toUI(): com.renterio.manual_linking.ui.details.PaymentSchema {
        // This when is exhaustive, so adding a constant fails to compile until it is mapped here.
        return when (this) {
            UNKNOWN -> com.renterio.manual_linking.ui.details.PaymentSchema.UNKNOWN
            BACS -> com.renterio.manual_linking.ui.details.PaymentSchema.BACS
            SEPA -> com.renterio.manual_linking.ui.details.PaymentSchema.SEPA
        }
    }
}
