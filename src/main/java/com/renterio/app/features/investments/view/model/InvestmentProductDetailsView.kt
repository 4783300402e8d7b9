/*
 * Builds the display model for an investment product's details screen and declares the navigation
 * actions that screen can emit. createInvestmentProductView maps an InvestmentProduct field by
 * field. The colour becomes an Int and the tagline becomes a resource id. The long-term average
 * return and the fund manager fee become percent strings, and the start date is reformatted for
 * display.
 */
package com.renterio.app.features.investments.view.model

import com.renterio.app.features.investments.models.InvestmentProduct
import com.renterio.app.utils.formatPercent
import com.renterio.ui.utils.isoTimeStampToDayMonthYearFormat
import com.renterio.ui.utils.parseColor

class InvestmentProductDetailsView {

    /**
     * OpenPdf carries a URL and AddInvestmentProduct carries a product id; the other actions carry
     * no data.
     */
    sealed class NavigationAction {
        object GoBack : NavigationAction()
        object ShowHelp : NavigationAction()
        object UnexpectedError : NavigationAction()
        data class OpenPdf(val url: String) : NavigationAction()
        data class AddInvestmentProduct(val id: String) : NavigationAction()
    }

    /**
     * tagline is an Int resource id rather than text, and riskAmount is the product's riskLevel
     * passed through unchanged.
     */
    data class InvestmentProductView(
        val id: String,
        val emoji: String,
        val color: Int,
        val displayName: String,
        val tagline: Int,
        val annualReturnPercentage: String,
        val riskAmount: Int,
        val manager: String,
        val fundName: String,
        val startDate: String,
        val managementFee: String,
        val kiiUrl: String
    ) {
        companion object {
            fun createInvestmentProductView(investmentProduct: InvestmentProduct): InvestmentProductView {
                // Local helper that reformats the start date through
                // isoTimeStampToDayMonthYearFormat, passing a single space as the second argument.
                fun getDisplayDate(date: String): String {
                    return isoTimeStampToDayMonthYearFormat(date, " ")
                }
                return InvestmentProductView(
                    id = investmentProduct.id,
                    emoji = investmentProduct.emoji,
                    color = investmentProduct.colour.parseColor(),
                    displayName = investmentProduct.displayName,
                    tagline = TaglineView.getTagLineResourceId(investmentProduct.tagline),
                    annualReturnPercentage = investmentProduct.longTermAverageReturn.formatPercent(),
                    riskAmount = investmentProduct.riskLevel,
                    manager = investmentProduct.fundManager,
                    fundName = investmentProduct.underlyingName,
                    startDate = getDisplayDate(investmentProduct.startDate),
                    managementFee = investmentProduct.fees.fundManager.formatPercent(),
                    kiiUrl = investmentProduct.kiidUrl
                )
            }
        }
    }
}
