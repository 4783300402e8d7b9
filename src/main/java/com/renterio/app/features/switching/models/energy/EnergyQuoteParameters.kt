/*
 * Serializable set of payment type, supplier, postcode, address, meter, supply and tariff values.
 */
package com.renterio.app.features.switching.models.energy

import java.io.Serializable

/**
 * Payment type and tariff each carry both a numeric id and a name, while the supplier is only an
 * id.
 */
data class EnergyQuoteParameters(
    val paymentTypeId: Int,
    val paymentTypeName: String,
    val supplierId: Int,
    val postalCode: String,
    val singleLineAddress: String,
    val meterType: String,
    val supplyType: String,
    val tariffName: String,
    val tariffId: Int
                                 ): Serializable
