/*
 * Turns a fund domain model into display-ready fields for a product detail screen. The companion's
 * create copies ids and names directly, formats the long-term return and the fund-manager fee as
 * percentage strings, and reformats the start date. It takes the price from the current quote and
 * resolves a badge resource from the product's required feature flag. The account type is kept as
 * is and also mapped to one of two detail layouts.
 */
package com.renterio.investments.common.fundinstruments.ui.model

import app.features.icons.FeatureIcons
import com.renterio.dorvavio.common.domain.models.Account
import com.renterio.dorvavio.funds.domain.models.InvestmentProduct
import com.renterio.utilities.Amount
import app.datetime.formatDayMonthYearOrDefault
import app.formatting.AmountFormatter

data class InvestmentProductView(
    val id: String,
    val displayName: String,
    val annualReturnPercentage: String,
    val riskAmount: Int,
    val manager: String,
    val fundName: String,
    val startDate: String,
    val managementFee: String,
    val kiiUrl: String,
    val currentQuote: Amount,
    val sizeOfFund: Amount,
    val viewType: InvestmentProductDetailsViewType,
    val accountType: Account.AccountType,
    val logoUrl: String,
    val badge: Int?,
) {
    companion object {
        private fun getDisplayDate(date: String) =
            formatDayMonthYearOrDefault(0, 4, date, " ")

        /**
         * The when has no else branch, so adding an account type will not compile until it is
         * mapped here; MMF and ETF share the GIA/ISA layout.
         */
        private fun getViewType(accountType: Account.AccountType): InvestmentProductDetailsViewType =
            when (accountType) {
                Account.AccountType.ISA, Account.AccountType.GIA, Account.AccountType.STOCK, Account.AccountType.MMF, Account.AccountType.ETF -> InvestmentProductDetailsViewType.VIEW_TYPE_GIA_ISA
                Account.AccountType.SIPP -> InvestmentProductDetailsViewType.VIEW_TYPE_SIPP
            }

        fun create(
            investmentProduct: InvestmentProduct
        ) = InvestmentProductView(
            id = investmentProduct.id,
            displayName = investmentProduct.displayName,
            annualReturnPercentage = AmountFormatter.formatPercentage(investmentProduct.longTermAverageReturn),
            riskAmount = investmentProduct.riskLevel,
            manager = investmentProduct.fundManager,
            fundName = investmentProduct.underlyingName,
            startDate = getDisplayDate(investmentProduct.startDate) ,
            managementFee = AmountFormatter.formatPercentage(investmentProduct.fees.fundManager),
            kiiUrl = investmentProduct.kiidUrl,
            currentQuote = investmentProduct.currentQuote.price,
            sizeOfFund = investmentProduct.fundSize,
            viewType = getViewType(investmentProduct.accountType),
            accountType = investmentProduct.accountType,
            logoUrl = investmentProduct.logoUrl,
            badge = FeatureIcons.getFeatureIconResId(investmentProduct.featureFlagRequired)
        )
    }

    /**
     * Chosen only by getViewType, where SIPP gets its own layout and every other account type gets
     * the GIA/ISA one.
     */
    enum class InvestmentProductDetailsViewType {
        VIEW_TYPE_GIA_ISA,
        VIEW_TYPE_SIPP
    }
}
