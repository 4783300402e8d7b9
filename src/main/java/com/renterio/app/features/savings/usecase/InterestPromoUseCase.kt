/*
 * Chooses which interest promotion to show for one account, based on the products it may open, the
 * user's accounts and the products with their rates. getInterestPromoState tests the cases in a
 * fixed order and returns the first one that holds as a State. The private helpers are pure
 * predicates and rate lookups over the same lists. No state is kept between calls, so one instance
 * can serve any number of calls.
 */
package com.renterio.app.features.savings.usecase

import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.models.InterestProduct
import com.renterio.app.features.savings.models.InterestType
import com.renterio.app.features.savings.models.InterestType.EASY_ACCESS_FREE
import com.renterio.app.features.savings.models.InterestType.EASY_ACCESS_PREMIUM
import com.renterio.app.features.savings.models.InterestType.NO_INTEREST
import com.renterio.app.features.savings.usecase.InterestPromoUseCase.State.PromoDisabled
import com.renterio.app.features.savings.usecase.InterestPromoUseCase.State.PromoFree
import com.renterio.app.features.savings.usecase.InterestPromoUseCase.State.PromoPremium
import com.renterio.app.features.savings.usecase.InterestPromoUseCase.State.PromoTransferPremium
import com.renterio.app.features.savings.usecase.InterestPromoUseCase.State.PromoUpgradePremium
import com.renterio.app.features.savings.usecase.InterestPromoUseCase.State.TransferFree
import com.renterio.app.features.savings.usecase.InterestPromoUseCase.State.TransferPremium

class InterestPromoUseCase {
    /**
     * Rates are carried as the products' ratePercentage strings, ready for display, and
     * PromoDisabled carries nothing.
     */
    sealed class State {
        data class PromoPremium(val premiumRate: String) : State()
        data class TransferPremium(val premiumRate: String) : State()
        data class PromoFree(val premiumRate: String) : State()
        data class TransferFree(val freeRate: String) : State()
        object PromoDisabled : State()
        data class PromoUpgradePremium(val currentRate: String, val premiumRate: String) : State()
        data class PromoTransferPremium(
            val currentRate: String,
            val premiumRate: String
        ) : State()
    }

    fun getInterestPromoState(
        eligibleProducts: List<InterestProduct>,
        currentAccount: Account,
        accounts: List<Account>,
        interestProducts: List<InterestProduct>
    ): State {
        val premiumAccounts = accounts.count { it.interestType == EASY_ACCESS_PREMIUM }
        val freeAccounts = accounts.count { it.interestType == EASY_ACCESS_FREE }
        // Takes the highest rate among all products, not only the eligible ones; an empty list
        // gives an empty string.
        val premiumRate = interestProducts.maxByOrNull { it.rate }?.ratePercentage.orEmpty()
        // An account with no interest type is treated as NO_INTEREST, so it never matches the
        // free-account cases below.
        val currentProduct = currentAccount.interestType ?: NO_INTEREST
        val freeRate = interestProducts.firstOrNull {
            it.type == EASY_ACCESS_FREE
        }?.ratePercentage ?: RATE_NO_INTEREST.toString()
        // Branch order matters because the first true condition wins. The first two branches cover
        // every free current account: with no premium account and premium eligible it upgrades,
        // and with any premium account it transfers. For example, a free current account plus one
        // premium account gives PromoTransferPremium even if premium is not in eligibleProducts.
        return when {
            canUpgradeToPremium(
                eligibleProducts = eligibleProducts,
                currentProduct = currentProduct,
                accounts = accounts
            ) -> getPromoUpgrade(interestProducts, currentProduct)

            canTransferToPremium(
                currentProduct = currentProduct,
                accounts = accounts
            ) -> getPromoTransfer(interestProducts, currentProduct)

            // This branch is reached only when the current account is not free, or when it is free
            // and premium cannot be offered; any premium account then ends the promotion.
            premiumAccounts > 0 -> PromoDisabled
            // A free account already exists and premium cannot be offered
            freeAccounts > 0 && !eligibleProducts.contain(EASY_ACCESS_PREMIUM) -> PromoDisabled
            // Transfer offers need a primary account holding at least 1.0; otherwise the plain
            // promo for the same product is checked next.
            canTransferPremium(eligibleProducts, currentAccount) -> TransferPremium(premiumRate)
            eligibleProducts.contain(EASY_ACCESS_PREMIUM) -> PromoPremium(premiumRate)
            canTransferFree(eligibleProducts, currentAccount) -> TransferFree(freeRate)
            eligibleProducts.contain(EASY_ACCESS_FREE) -> PromoFree(premiumRate)
            else -> PromoDisabled
        }
    }

    /**
     * Called only when the current product is EASY_ACCESS_FREE; first throws
     * NoSuchElementException if interestProducts has no product of that type.
     */
    private fun getPromoUpgrade(interestProducts: List<InterestProduct>, currentProduct: InterestType): PromoUpgradePremium {
        val currentRate = interestProducts.first { it.type == currentProduct }.ratePercentage
        val premiumRate = interestProducts.maxByOrNull { it.rate }?.ratePercentage.orEmpty()
        return PromoUpgradePremium(currentRate, premiumRate)
    }

    /**
     * Uses the same lookup as getPromoUpgrade, so a product of the current type must be listed or
     * first throws.
     */
    private fun getPromoTransfer(interestProducts: List<InterestProduct>, currentProduct: InterestType): PromoTransferPremium {
        val currentRate = interestProducts.first { it.type == currentProduct }.ratePercentage
        val premiumRate = interestProducts.maxByOrNull { it.rate }?.ratePercentage.orEmpty()
        return PromoTransferPremium(currentRate, premiumRate)
    }

    private fun canUpgradeToPremium(
        eligibleProducts: List<InterestProduct>,
        currentProduct: InterestType,
        accounts: List<Account>
    ): Boolean {
        return eligibleProducts.contain(EASY_ACCESS_PREMIUM) &&
            currentProduct == EASY_ACCESS_FREE && hasNotInterestPremiumAccount(accounts)
    }

    /**
     * True when any product has the given type; an empty list gives false.
     */
    private fun List<InterestProduct>.contain(interestType: InterestType) = any { it.type == interestType }

    private fun canTransferToPremium(
        currentProduct: InterestType,
        accounts: List<Account>
    ) = currentProduct == EASY_ACCESS_FREE && hasInterestPremiumAccount(accounts)

    private fun hasNotInterestPremiumAccount(accounts: List<Account>) =
        accounts.none { it.interestType == EASY_ACCESS_PREMIUM }

    private fun hasInterestPremiumAccount(accounts: List<Account>) =
        accounts.any { it.interestType == EASY_ACCESS_PREMIUM }

    /**
     * Comparing isPrimary with == true makes a null flag count as not primary.
     */
    private fun canTransferPremium(
        eligibleProducts: List<InterestProduct>,
        currentAccount: Account
    ) = eligibleProducts.contain(EASY_ACCESS_PREMIUM) && currentAccount.isPrimary == true &&
        hasAvailableBalanceGreaterThan(currentAccount, 1.0)

    private fun canTransferFree(
        eligibleProducts: List<InterestProduct>,
        currentAccount: Account
    ) = eligibleProducts.contain(EASY_ACCESS_FREE) && currentAccount.isPrimary == true &&
        hasAvailableBalanceGreaterThan(currentAccount, 1.0)

    /**
     * Compares with >=, so a balance of exactly 1.0 passes; a missing balance counts as 0.0 and
     * fails any positive target.
     */
    private fun hasAvailableBalanceGreaterThan(
        account: Account,
        targetBalance: Double
    ): Boolean = (account.availableBalance?.amount ?: 0.0) >= targetBalance
}
