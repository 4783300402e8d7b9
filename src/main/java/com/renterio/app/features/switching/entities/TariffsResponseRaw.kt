/*
 * Maps a nullable, snake_case tariffs response to a TariffGroup, giving each missing value a
 * fallback and converting each nested raw list item by item into a new mutable list.
 */
package com.renterio.app.features.switching.entities

import com.renterio.app.features.switching.models.TariffGroup
import com.renterio.utilities.empty

data class TariffsResponseRaw(
    private val default_tariff_id: Int? = null,
    private val default_tariff_name: String? = null,
    private val default_payment_type_id: Int? = null,
    private val default_supplier: Int? = null,
    private val tariffs: List<TariffRaw>? = null,
    private val suppliers: List<EnergySupplierRaw>? = null,
    private val payment_types: List<PaymentTypeRaw>? = null
) {
    /**
     * A missing payment type id falls back to 1, unlike the other ids, which fall back to 0.
     */
    fun toTariffGroup() = TariffGroup(
        defaultTariffId = default_tariff_id ?: 0,
        defaultTariffName = default_tariff_name ?: String.empty(),
        defaultPaymentTypeId = default_payment_type_id ?: 1,
        defaultSupplier = default_supplier ?: 0,
        tariffs = tariffs?.map { it.toTariff() }?.toMutableList() ?: mutableListOf(),
        suppliers = suppliers?.map { it.toEnergySupplier() }?.toMutableList() ?: mutableListOf(),
        paymentTypes = payment_types?.map { it.toPaymentType() }?.toMutableList() ?: mutableListOf()
    )

    companion object {
        // Maps through toTariffGroup to the same group as a response whose fields are all null.
        fun empty() = TariffsResponseRaw(
            default_tariff_id = 0,
            default_tariff_name = String.empty(),
            default_payment_type_id = 1,
            default_supplier = 0,
            tariffs = emptyList(),
            suppliers = emptyList(),
            payment_types = emptyList()
        )
    }
}
