/*
 * UI-layer payment schema, converted one-to-one into the domain enum with the same constants.
 */
package com.renterio.manual_linking.ui.details

enum class PaymentSchema {
    BACS,
    SEPA,
    UNKNOWN;

    /**
     * The when has no else branch, so a new constant will not compile until it is mapped here.
     */
    fun toDomain(): com.renterio.manual_linking.domain.models.PaymentSchema {
        return when (this) {
            UNKNOWN -> com.renterio.manual_linking.domain.models.PaymentSchema.UNKNOWN
            BACS -> com.renterio.manual_linking.domain.models.PaymentSchema.BACS
            SEPA -> com.renterio.manual_linking.domain.models.PaymentSchema.SEPA
        }
    }
}
