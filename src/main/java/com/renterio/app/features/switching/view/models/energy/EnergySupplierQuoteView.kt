/*
 * Holds what the app shows for one energy quote and builds it from an EnergyRecommendation through
 * a single companion factory. The factory copies identifiers, amounts and ratings straight across.
 * It wraps supplier, tariff, address, meter and payment data in smaller view types. It turns the
 * supply type text into the nested SupplyType enum, which pairs each kind of supply with a string
 * resource and an emoji.
 */
package com.renterio.app.features.switching.view.models.energy

import com.renterio.app.R
import com.renterio.app.features.switching.models.energy.EnergyRecommendation
import com.renterio.app.features.switching.view.models.AddressView
import com.renterio.emojidialog.emoji.categoryUnicodes.ObjectsCategoryUnicodes
import com.renterio.emojidialog.emoji.categoryUnicodes.TravelPlacesCategoryUnicodes
import com.renterio.emojidialog.view.recyclerview.toAscii
import com.renterio.utilities.Amount

/**
 * A [EnergySupplierQuoteView] is a data holder that holds all the information we have on an energy
 * quote.
 *
 * It is created from a [EnergyRecommendation] instance in the [createEnergySupplierQuoteView]
 * function in the companion object of this class.
 */
data class EnergySupplierQuoteView(
    val quoteID: String,
    val regionID: Int,
    val supplierID: Int,
    val currentEnergySupplierView: CurrentEnergySupplierView,
    val recommendedEnergySupplierView: RecommendedEnergySupplierView,
    var supplyType: SupplyType,
    val tariff: AboutYourHomeView.TariffView,
    val annualSaving: Amount,
    val paymentCost: Amount,
    val costDescription: String,
    val customerSatisfactionRating: Double,
    val numberOfReviews: Int,
    val tariffFeaturesList: List<String>,
    val aboutYourHomeView: AboutYourHomeView,
    val remoteId: String
) {

    companion object {
        /**
         * No value is checked or defaulted here. An unknown or null supply type makes
         * SupplyType.from throw, so the whole call fails rather than returning a partial view.
         */
        fun createEnergySupplierQuoteView(recommendation: EnergyRecommendation): EnergySupplierQuoteView {
            // Two tariffs end up in the result. tariff comes from the recommended quote, while the
            // TariffView inside aboutYourHomeView comes from the quote parameters, so the two can
            // differ. supplierID also comes from the parameters, not the recommended quote, and
            // regionId is copied into both regionID and the address.
            return EnergySupplierQuoteView(
                quoteID = recommendation.quoteId,
                regionID = recommendation.regionId,
                supplierID = recommendation.energyQuoteParameters.supplierId,
                currentEnergySupplierView = CurrentEnergySupplierView(
                    recommendation.currentEnergyQuote.id,
                    recommendation.currentEnergyQuote.logo,
                    recommendation.currentEnergyQuote.supplierName
                ),
                recommendedEnergySupplierView = RecommendedEnergySupplierView(
                    recommendation.recommendedEnergyQuote.id,
                    recommendation.recommendedEnergyQuote.supplierId,
                    recommendation.recommendedEnergyQuote.logo,
                    recommendation.recommendedEnergyQuote.supplierName,
                    recommendation.recommendedEnergyQuote.tariffId,
                    recommendation.recommendedEnergyQuote.tariffName
                ),
                supplyType = SupplyType.from(recommendation.energyQuoteParameters.supplyType),
                tariff = AboutYourHomeView.TariffView(
                    recommendation.recommendedEnergyQuote.tariffId,
                    recommendation.recommendedEnergyQuote.tariffName
                ),
                annualSaving = recommendation.annualSaving,
                paymentCost = recommendation.paymentCost,
                costDescription = recommendation.costDescription,
                customerSatisfactionRating = recommendation.customerSatisfactionRating,
                numberOfReviews = recommendation.numberOfReviews,
                tariffFeaturesList = recommendation.tariffFeaturesList,
                aboutYourHomeView = AboutYourHomeView(
                    AddressView(
                        postCode = recommendation.energyQuoteParameters.postalCode,
                        address = recommendation.energyQuoteParameters.singleLineAddress,
                        regionId = recommendation.regionId
                    ),
                    AboutYourHomeView.MeterType.from(recommendation.energyQuoteParameters.meterType),
                    AboutYourHomeView.TariffView(
                        recommendation.energyQuoteParameters.tariffId,
                        recommendation.energyQuoteParameters.tariffName
                    ),
                    AboutYourHomeView.PaymentMean(
                        recommendation.energyQuoteParameters.paymentTypeId,
                        recommendation.energyQuoteParameters.paymentTypeName
                    )
                ),
                remoteId = recommendation.remoteId
            )
        }
    }

    /**
     * Each constant pairs a string resource id for its label with an emoji string, which is built
     * by passing an emoji-dialog unicode entry through toAscii.
     */
    enum class SupplyType(
        val stringRes: Int,
        val emoji: String
    ) {
        ELECTRICITY_AND_GAS(
            R.string.gasAndElectricityKey,
            ObjectsCategoryUnicodes.LIGHT_BULB.unicode.toAscii()
        ),
        GAS(R.string.gasKey, TravelPlacesCategoryUnicodes.FIRE.unicode.toAscii()),
        ELECTRICITY(
            R.string.electricityKey,
            TravelPlacesCategoryUnicodes.HIGH_VOLTAGE.unicode.toAscii()
        );

        companion object {
            /**
             * The input is uppercased and compared with the constant names, so "gas" or "Gas"
             * gives GAS and "electricity_and_gas" gives ELECTRICITY_AND_GAS, while "electricity
             * and gas" with spaces matches nothing. A null or unmatched name leaves first with no
             * element, so it throws NoSuchElementException.
             */
            fun from(name: String?) = SupplyType.values().first { it.name == name?.uppercase() }
        }
    }
}
