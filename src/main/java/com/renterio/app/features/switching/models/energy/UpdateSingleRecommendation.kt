/*
 * Builds an UpdateSingleRecommendation, a flat record of nullable fields, by copying values out of
 * an energy view model. Each of the three factories reads meter type, payment method, tariff and
 * address from the nested aboutYourHomeView and region from the outer view. They differ only in
 * which of supplier id, supply type or monthly cost comes from a parameter instead of the view.
 * Enum values are stored as their lowercased constant names rather than as enum objects.
 */
package com.renterio.app.features.switching.models.energy

import com.renterio.app.features.switching.view.models.energy.EnergyAboutYourHomeView
import com.renterio.app.features.switching.view.models.energy.EnergySupplierQuoteView
import com.renterio.utilities.Amount

/**
 * Every field defaults to null, but the factories pass all ten values positionally in declared
 * order, so reordering parameters would silently swap same-typed values such as supplierId,
 * paymentTypeId, regionId and tariffId.
 */
data class UpdateSingleRecommendation(
    val meterType: String? = null,
    val supplyType: String? = null,
    val monthlyCost: Amount? = null,
    val supplierId: Int? = null,
    val paymentTypeId: Int? = null,
    val regionId: Int? = null,
    val tariffId: Int? = null,
    val tariffName: String? = null,
    val postalCode: String? = null,
    val singleLineAddress: String? = null
){

    companion object {

        /**
         * Monthly cost is taken from the caller, not the view; every other value comes from the
         * view.
         */
        fun createFromEnergyAboutYourHomeView(energyAboutYourHomeView: EnergyAboutYourHomeView, paymentCost: Amount?): UpdateSingleRecommendation {
            // Kotlin's lowercase() uses the root locale, so the result does not depend on the
            // device language.
            val meterType = energyAboutYourHomeView.aboutYourHomeView.meterType.name.lowercase()
            val supplyType = energyAboutYourHomeView.supplyType.name.lowercase()
            val monthlyCost = paymentCost
            val supplierId= energyAboutYourHomeView.supplierID
            val paymentTypeId= energyAboutYourHomeView.aboutYourHomeView.paymentMethod.id
            val regionId= energyAboutYourHomeView.regionID
            val tariffId= energyAboutYourHomeView.aboutYourHomeView.tariff.id
            val tariffName= energyAboutYourHomeView.aboutYourHomeView.tariff.tariffName
            val postCode =energyAboutYourHomeView.aboutYourHomeView.addressView.postCode
            val address= energyAboutYourHomeView.aboutYourHomeView.addressView.address
            return UpdateSingleRecommendation(meterType,supplyType,monthlyCost,supplierId,paymentTypeId,regionId,tariffId,tariffName,postCode,address)
        }

        /**
         * The caller's supplierId replaces any supplier id on the view, while monthly cost is read
         * from the view's paymentCost.
         */
        fun createFromEnergySupplierQuoteView(energySupplierQuoteView: EnergySupplierQuoteView,supplierId: Int?): UpdateSingleRecommendation {
            val meterType = energySupplierQuoteView.aboutYourHomeView.meterType.name.lowercase()
            val supplyType = energySupplierQuoteView.supplyType.name.lowercase()
            val monthlyCost = energySupplierQuoteView.paymentCost
            // This local shadows the parameter and holds the same value.
            val supplierId= supplierId
            val paymentTypeId= energySupplierQuoteView.aboutYourHomeView.paymentMethod.id
            val regionId= energySupplierQuoteView.regionID
            val tariffId= energySupplierQuoteView.aboutYourHomeView.tariff.id
            val tariffName= energySupplierQuoteView.aboutYourHomeView.tariff.tariffName
            val postCode =energySupplierQuoteView.aboutYourHomeView.addressView.postCode
            val address= energySupplierQuoteView.aboutYourHomeView.addressView.address
            return UpdateSingleRecommendation(meterType,supplyType,monthlyCost,supplierId,paymentTypeId,regionId,tariffId,tariffName,postCode,address)
        }

        /**
         * The passed supplyType replaces the view's own supply type; all other values, including
         * supplierID and paymentCost, are taken from the view unchanged.
         */
        fun createFromSupplyType(energySupplierQuoteView: EnergySupplierQuoteView,supplyType: EnergySupplierQuoteView.SupplyType): UpdateSingleRecommendation {
            val meterType = energySupplierQuoteView.aboutYourHomeView.meterType.name.lowercase()
            val supplyType = supplyType.name.lowercase()
            val monthlyCost = energySupplierQuoteView.paymentCost
            val supplierId= energySupplierQuoteView.supplierID
            val paymentTypeId= energySupplierQuoteView.aboutYourHomeView.paymentMethod.id
            val regionId= energySupplierQuoteView.regionID
            val tariffId= energySupplierQuoteView.aboutYourHomeView.tariff.id
            val tariffName= energySupplierQuoteView.aboutYourHomeView.tariff.tariffName
            val postCode =energySupplierQuoteView.aboutYourHomeView.addressView.postCode
            val address= energySupplierQuoteView.aboutYourHomeView.addressView.address
            return UpdateSingleRecommendation(meterType,supplyType,monthlyCost,supplierId,paymentTypeId,regionId,tariffId,tariffName,postCode,address)
        }

    }
}
