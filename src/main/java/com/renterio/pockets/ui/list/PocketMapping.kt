/*
 * Converts domain accounts and money market fund investments into Pocket list items. fromAccount
 * looks up the matching interest rate, computes goal progress and maps the account type. It also
 * fills empty-string or empty-Amount defaults for missing fields. fromMmfInvestment always yields
 * a MONEY_MARKET_FUND pocket with earnings and provider set.
 */
package com.renterio.pockets.ui.list

import com.renterio.account.domain.models.Account
import com.renterio.account.domain.models.AccountType
import com.renterio.account.domain.models.InterestProduct
import com.renterio.money_market_fund.domain.models.MmfUserInvestment
import com.renterio.app.features.savings.view.models.PocketColorEnum
import com.renterio.utilities.Amount
import com.renterio.app.R

fun Account.fromAccount(interestProducts: List<InterestProduct>): Pocket {
    val interestRate =
        interestProducts.find { interestProduct -> interestProduct.type == this.interestType }
    val goalAmount = this.goal?.amount
    // Percentage of the goal reached by the available balance; 0 without a goal
    val completion =
        if (goalAmount == null) 0 else ((this.availableBalance?.amount ?: 0.0) / goalAmount.amount * 100).toInt()
    val pocketGoal = this.goal?.let { accountGoal ->
        PocketGoal(
            amount = accountGoal.amount,
            completionPercentage = completion
        )
    }
    return Pocket(
        id = this.id,
        emoji = this.emoji ?: "\ud83d\udcb0",
        colorAttr = PocketColorEnum.getFromString(this.color).colorAttr,
        pocketName = this.displayName ?: "",
        pocketAmount = this.futureAvailableBalance ?: Amount(),
        pocketAvailableAmount = this.availableBalance,
        pocketType = when (this.type) {
            AccountType.PRIMARY -> PocketType.PRIMARY
            AccountType.SAVINGS -> PocketType.SAVINGS
            AccountType.INTEREST -> PocketType.INTEREST
            AccountType.CARD -> PocketType.CARD
            // CASH_ISA has no pocket type of its own and shows as UNKNOWN; this mapper never
            // produces MONEY_MARKET_FUND.
            AccountType.CASH_ISA, AccountType.UNKNOWN -> PocketType.UNKNOWN
        },
        pocketGoal = pocketGoal,
        purpose = this.purpose ?: "",
        isUnderFullWithdrawal = !(this.requestedFullWithdrawalAt.isNullOrEmpty()),
        ratePercentage = interestRate?.ratePercentage ?: ""
    )
}

fun MmfUserInvestment.fromMmfInvestment(): Pocket {
    // Uses a fixed colour attribute, sets no goal and never flags a full withdrawal.
    return Pocket(
        id = this.productInfo.id,
        emoji = this.productInfo.emoji,
        colorAttr = R.attr.pocketMmf,
        pocketName = this.productInfo.displayName,
        pocketAmount = this.stats.futureAvailableBalance ?: Amount(),
        pocketAvailableAmount = this.stats.balance,
        pocketType = PocketType.MONEY_MARKET_FUND,
        purpose = "",
        isUnderFullWithdrawal = false,
        ratePercentage = this.productInfo.variableAnnualRate.latestValue,
        earnings = this.stats.earningsAmount,
        provider = this.productInfo.underlyingName
    )
}
