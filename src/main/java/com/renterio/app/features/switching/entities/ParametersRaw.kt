/*
 * Holds the nullable snake_case parameters of an energy record and derives typed values from them.
 * Enum-like fields are parsed by SupplyType.from and MeterType.from. The quote-related fields are
 * gathered into an EnergyQuoteParameters, with each null replaced by 0 or String.empty(). Only
 * some fields reach that model.
 */
package com.renterio.app.features.switching.entities

import com.renterio.app.features.switching.models.MeterType
import com.renterio.app.features.switching.models.SupplyType
import com.renterio.app.features.switching.models.energy.EnergyQuoteParameters
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class ParametersRaw(
  private val id: String? = null,
  private val payment_type_id: Int? = null,
  private val payment_type_name: String? = null,
  private val switch_type: String? = null,
  private val supplier_id: String? = null,
  private val supplier_dt_id: Int? = null,
  private val postal_code: String? = null,
  private val meter_type: String? = null,
  private val supply_type: String? = null,
  private val tariff_name: String? = null,
  private val tariff_id: Int? = null,
  private val electricity_consumption_day: Double? = null,
  private val electricity_consumption_night: Double? = null,
  private val gas_consumption: Double? = null,
  private val region_id: Int? = null,
  private val single_line_address: String? = null,
) {

  /**
   * A missing region_id gives 0, so callers cannot tell it apart from an explicit 0.
   */
  fun toRegionId(): Int = region_id ?: 0
  /**
   * Parsing of null or unknown text is left to SupplyType.from; toMeterType passes meter_type to
   * MeterType.from the same way.
   */
  fun toSupplyType(): SupplyType = SupplyType.from(supply_type)
  fun toMeterType(): MeterType = MeterType.from(meter_type)

  /**
   * supplierId is taken from supplier_dt_id, not from the String supplier_id. id, switch_type and
   * the three consumption values are not passed on. meterType and supplyType stay raw strings
   * here, unparsed.
   */
  fun toEnergyQuoteParameters(): EnergyQuoteParameters = EnergyQuoteParameters(
    paymentTypeId = payment_type_id ?: 0,
    paymentTypeName = payment_type_name ?: String.empty(),
    supplierId = supplier_dt_id ?: 0,
    postalCode = postal_code ?: String.empty(),
    singleLineAddress = single_line_address.toSafeString(),
    meterType = meter_type ?: String.empty(),
    supplyType = supply_type ?: String.empty(),
    tariffName = tariff_name ?: String.empty(),
    tariffId = tariff_id ?: 0
  )

  companion object {
    // Sets every field to 0, 0.0 or String.empty(), including the fields that
    // toEnergyQuoteParameters ignores.
    fun empty() = ParametersRaw(
      id = String.empty(),
      payment_type_id = 0,
      payment_type_name = String.empty(),
      switch_type = String.empty(),
      supplier_id = String.empty(),
      supplier_dt_id = 0,
      postal_code = String.empty(),
      meter_type = String.empty(),
      supply_type = String.empty(),
      tariff_name = String.empty(),
      tariff_id = 0,
      electricity_consumption_day = 0.0,
      electricity_consumption_night = 0.0,
      gas_consumption = 0.0,
      region_id = 0,
      single_line_address = String.empty()
    )
  }
}
