/*
 * Converts a domain InvestmentProduct into InvestmentProductView, a display-ready record for a
 * fund listing. The companion factory does the conversion. It parses the product colour into a
 * color int and formats the long-term average return as a percentage string. It takes the fund
 * size amount as a plain Double and looks up a badge icon resource from the product's required
 * feature flag.
 */
package com.renterio.app.features.investments.view.model

import app.features.icons.FeatureIcons
import app.ui.util.ColorParser
import com.renterio.dorvavio.funds.domain.models.InvestmentProduct
import app.formatting.AmountFormatter

class ExploreMyFundsView {

    data class InvestmentProductView(
        val id: String,
        val color: Int,
        val displayName: String,
        val shortDescription: String,
        val annualReturnPercentage: String,
        val riskAmount: Int,
        val size: Double,
        val logoUrl: String,
        val badge: Int?,
        val investmentId: String? = null
    ) {

        companion object {
            /**
             * investmentId is never passed here, so every view built by this factory keeps its
             * null default.
             */
            fun createInvestmentProductView(
                investmentProduct: InvestmentProduct
            ): InvestmentProductView {
                return InvestmentProductView(
                    id = investmentProduct.id,
                    color = ColorParser.parseColor(investmentProduct.colour),
                    displayName = investmentProduct.displayName,
                    shortDescription = investmentProduct.shortDescription,
                    annualReturnPercentage = AmountFormatter.formatPercentage(
                        investmentProduct.longTermAverageReturn
                    ),
                    riskAmount = investmentProduct.riskLevel,
                    size = investmentProduct.fundSize.amount,
                    logoUrl = investmentProduct.logoUrl,
                    badge = FeatureIcons.getFeatureIconResId(
                        investmentProduct.featureFlagRequired
                    )
                )
            }
        }
    }
}
