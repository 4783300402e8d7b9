/*
 * Flattens an EnergySupplierQuoteView into one Serializable record of supplier, quote, tariff and
 * address fields. Because it implements java.io.Serializable, every property type, Amount
 * included, must itself be serializable for serialization to succeed.
 */
package com.renterio.app.features.switching.view.models.energy

import com.renterio.utilities.Amount
import java.io.Serializable

data class QuestionsNavigationData(
    val supplierName: String,
    val supplierLogo: String,
    val quoteId: String,
    val annualSaving: Amount,
    val paymentCost: Amount,
    val tariffId: Int,
    val enquiryId: String,
    val addressPostalCode: String,
    val addressSingleLine: String,
    val tariffDescription: String,
) : Serializable {
    companion object {
        /**
         * Arguments are passed by position, so their order must match the constructor. quoteId
         * takes the supplier view's id, enquiryId takes remoteId, and tariffDescription takes
         * tariff.tariffName rather than the supplier view's own tariffName.
         */
        fun fromEnergySupplierQuoteView(input: EnergySupplierQuoteView): QuestionsNavigationData {
            return QuestionsNavigationData(
                input.recommendedEnergySupplierView.supplierName,
                input.recommendedEnergySupplierView.logo,
                input.recommendedEnergySupplierView.id,
                input.annualSaving,
                input.paymentCost,
                input.recommendedEnergySupplierView.tariffId,
                input.remoteId,
                input.aboutYourHomeView.addressView.postCode,
                input.aboutYourHomeView.addressView.address,
                input.tariff.tariffName,
            )
        }
    }
}
