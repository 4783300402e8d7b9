/*
 * Models a user's position in either a fund or a stock as one sealed type, so callers can read the
 * shared position figures without knowing the kind and can branch on the subclass to reach
 * kind-specific data. Each subclass has a companion factory that merges an Investment record,
 * which supplies the position values such as balance, earnings and quantity, with a product
 * description that supplies display details. Each factory sets investmentType to match its
 * subclass. A direct constructor call does not, so it can pair a subclass with any investmentType.
 */
package com.renterio.dorvavio.common.domain.models

import com.renterio.config.models.Feature
import com.renterio.dorvavio.funds.domain.models.Holding
import com.renterio.dorvavio.funds.domain.models.InvestmentProduct
import com.renterio.dorvavio.stocks.domain.models.StockInstrumentInfo
import com.renterio.utilities.Amount

/**
 * The abstract members are the fields both kinds share. Because the class is sealed, a `when` that
 * covers every subclass needs no else branch.
 */
sealed class UserInvestment {
    abstract val id: String
    abstract val feedId: String
    abstract val performance: Double
    abstract val displayName: String
    abstract val investmentQuantity: InvestmentQuantity
    abstract val balance: Amount
    abstract val earnings: Amount

    /**
     * Both factories fill this from investment.product, not from the product argument they
     * receive.
     */
    abstract val productName: String
    abstract val investorSince: String
    abstract val investmentType: InvestmentType
    /**
     * Funds copy this from the product's accountType, while stock investments are always given
     * Account.AccountType.STOCK.
     */
    abstract val accountType: Account.AccountType

    /**
     * Filled from product.logoUrl for funds and from product.company.logo for stocks.
     */
    abstract val logoLink: String

    abstract val averageCostPerShare: Amount

    abstract val isHidden: Boolean

    /**
     * Beyond the shared fields it carries fund details such as holdings, fees, risk and
     * currencies. The defaults (0, 0.0, empty strings, Amount(), false, null) only apply to
     * callers that omit those arguments, because the factory passes every field explicitly. As a
     * data class it compares by value and can be changed through copy().
     */
    data class FundUserInvestment(
        override val id: String,
        override val feedId: String,
        override val performance: Double,
        override val displayName: String,
        override val investmentQuantity: InvestmentQuantity,
        override val balance: Amount,
        override val earnings: Amount,
        override val productName: String,
        override val investorSince: String,
        override val investmentType: InvestmentType,
        override val accountType: Account.AccountType,
        override val logoLink: String,
        override val averageCostPerShare: Amount,
        override val isHidden: Boolean,
        val colour: String,
        val holdings: List<Holding>,
        val fundManager: String,
        val fundName: String,
        val sizeOfFunds: Amount,
        val description: String,
        val riskLevel: Int = 0,
        val managementFee: Double = 0.0,
        val fundStartDate: String = "",
        val taxRelief: Amount = Amount(),
        val hasPendingTransactions: Boolean = false,
        val featureFlagRequired: Feature? = null,
        val fundSizeReadable: String = "",
        val ongoingCharges: Double? = null,
        val shareCurrency: String? = null,
        val baseCurrency: String? = null
    ) : UserInvestment() {

        companion object {
            /**
             * Position values such as balance, earnings and quantity come from investment, and
             * descriptive fund data comes from product. fundName is taken from
             * product.underlyingName, while displayName comes from the investment, so the two can
             * differ.
             */
            fun createFundUserInvestment(product: InvestmentProduct, investment: Investment): FundUserInvestment {
                return FundUserInvestment(
                    id = investment.id,
                    feedId = investment.feedId,
                    performance = investment.performance,
                    displayName = investment.displayName,
                    investmentQuantity = investment.investmentQuantity,
                    balance = investment.balance,
                    earnings = investment.earnings,
                    productName = investment.product,
                    investorSince = investment.investorSince,
                    investmentType = InvestmentType.FUND,
                    accountType = product.accountType,
                    averageCostPerShare = investment.averageCostPerShare,
                    isHidden = investment.isHidden,
                    colour = product.colour,
                    holdings = product.holdings,
                    fundManager = product.fundManager,
                    fundName = product.underlyingName,
                    sizeOfFunds = product.fundSize,
                    description = product.description,
                    logoLink = product.logoUrl,
                    // the fund manager's fee is used as the management fee
                    managementFee = product.fees.fundManager,
                    riskLevel = product.riskLevel,
                    fundStartDate = product.startDate,
                    taxRelief = investment.taxRelief,
                    hasPendingTransactions = investment.hasPendingTransactions,
                    featureFlagRequired = product.featureFlagRequired,
                    fundSizeReadable = product.fundSizeReadable,
                    ongoingCharges = product.ongoingCharges,
                    shareCurrency = product.shareCurrency,
                    baseCurrency = product.baseCurrency
                )
            }
        }
    }

    /**
     * Holds only the shared fields. Its constructor lists balance before investmentQuantity, the
     * reverse of the fund constructor, so a positional call written for one subclass would not fit
     * the other; named arguments avoid this.
     */
    data class StockUserInvestment(
        override val id: String,
        override val feedId: String,
        override val performance: Double,
        override val displayName: String,
        override val balance: Amount,
        override val investmentQuantity: InvestmentQuantity,
        override val earnings: Amount,
        override val productName: String,
        override val investorSince: String,
        override val investmentType: InvestmentType,
        override val accountType: Account.AccountType,
        override val logoLink: String,
        override val averageCostPerShare: Amount,
        override val isHidden: Boolean
    ) : UserInvestment() {

        companion object {
            /**
             * Reads only company.logo from product. Every other value comes from investment or is
             * fixed, with investmentType always STOCK.
             */
            fun createStockUserInvestment(product: StockInstrumentInfo, investment: Investment): StockUserInvestment {
                return StockUserInvestment(
                    id = investment.id,
                    feedId = investment.feedId,
                    performance = investment.performance,
                    displayName = investment.displayName,
                    investmentQuantity = investment.investmentQuantity,
                    balance = investment.balance,
                    earnings = investment.earnings,
                    productName = investment.product,
                    investorSince = investment.investorSince,
                    investmentType = InvestmentType.STOCK,
                    accountType = Account.AccountType.STOCK,
                    logoLink = product.company.logo,
                    averageCostPerShare = investment.averageCostPerShare,
                    isHidden = investment.isHidden
                )
            }
        }
    }
}
