package com.renterio.manual_linking.data.remote.raw

import com.renterio.manual_linking.domain.models.PaymentSchema

/**
 * DTO representing the payment schema used for manual account linking.
 * Includes an [UNKNOWN] fallback value.
 *
 * Use [toDomain] to map these DTO values into the domain [PaymentSchema].
 */
enum class PaymentSchemaRaw {
    BACS,
    SEPA,

    /**
     * [UNKNOWN] is a fallback value.
     */
    UNKNOWN;

    /**
     * Exhaustive when without else, so adding a constant fails compilation until it is mapped to a
     * PaymentSchema.
     */
    fun toDomain(): PaymentSchema = when (this) {
        BACS -> PaymentSchema.BACS
        SEPA -> PaymentSchema.SEPA
        UNKNOWN -> PaymentSchema.UNKNOWN
    }

    companion object
}
