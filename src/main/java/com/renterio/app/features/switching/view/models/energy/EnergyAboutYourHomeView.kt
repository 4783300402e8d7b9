/*
 * Groups region, supply type, supplier, home details and tariff into one Serializable value, with
 * three mutable fields.
 */
package com.renterio.app.features.switching.view.models.energy

import java.io.Serializable

data class EnergyAboutYourHomeView(
    var regionID: Int,
    val supplyType: EnergySupplierQuoteView.SupplyType,
    var supplierID: Int,
    var aboutYourHomeView: AboutYourHomeView,
    val energyTariffView: EnergyTariffView
) : Serializable
