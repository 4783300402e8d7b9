/*
 * Bundles the available tariffs, suppliers and payment types with a default choice for each.
 */
package com.renterio.app.features.switching.models

/**
 * The three lists are mutable, so whoever holds them can change their contents after construction.
 */
data class TariffGroup(
    val defaultTariffId: Int,
    val defaultTariffName: String,
    val defaultPaymentTypeId: Int,
    val defaultSupplier: Int,
    val tariffs: MutableList<Tariff>,
    val suppliers: MutableList<EnergySupplier>,
    val paymentTypes: MutableList<PaymentType>

)
