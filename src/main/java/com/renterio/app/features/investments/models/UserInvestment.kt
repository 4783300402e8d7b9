/*
 * Holds one user's investment together with details of the fund product it belongs to. Every field
 * has a default, so an instance can be built empty. The companion factory fills one by copying the
 * user's own figures from an Investment and the shared fund details from an InvestmentProduct.
 */
package com.renterio.app.features.investments.models

import com.renterio.utilities.Amount
import com.renterio.utilities.empty

data class UserInvestment(
    val id: String = String.empty(),
    val performance : Double = 0.0,
    val displayName : String = String.empty(),
    val earnings : Amount = Amount(),
    val balance : Amount = Amount(),
    val colour : String = String.empty(),
    val emoji : String = String.empty(),
    val productName : String = String.empty(),
    val holdings : List<Holding> = listOf(),
    val userInvestmentHistory: History = History(),
    val fundManager : String = String.empty(),
    val fundName : String = String.empty(),
    val sizeOfFunds : Amount = Amount.empty(),
    val quantity: Quantity = Quantity(),
    val investorSince : String = String.empty(),
    val description : String = String.empty()
) {
    companion object {
        /**
         * Nothing is computed here; each field is copied as is. The factory takes productName from
         * investment.product rather than from the product argument, and fills fundName from
         * product.underlyingName.
         */
        fun createUserInvestment(product: InvestmentProduct,
                                 investment: Investment) : UserInvestment {
            return UserInvestment(
                id = investment.id,
                performance = investment.performance,
                displayName = investment.displayName,
                earnings = investment.earnings,
                balance = investment.balance,
                colour = product.colour,
                emoji = product.emoji,
                productName = investment.product,
                holdings = product.holdings,
                userInvestmentHistory = investment.history,
                fundManager = product.fundManager,
                fundName = product.underlyingName,
                sizeOfFunds = product.fundSize,
                quantity = investment.quantity,
                investorSince = investment.investorSince,
                description = product.description
            )
        }}
}
