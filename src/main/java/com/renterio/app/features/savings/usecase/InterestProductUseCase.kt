/*
 * Loads interest products from a repository and decides which interest accounts may be shown or
 * created, and at what rate, from a caller's feature flags and existing accounts. run fetches the
 * products and caches them in interestProducts on success. The other methods read that cache, so
 * before a successful run they return empty results, only the regular account, or "N/A". The
 * regular no-interest product is built locally and appended only to returned lists.
 */
package com.renterio.app.features.savings.usecase

import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.models.InterestProduct
import com.renterio.app.features.savings.models.InterestType
import com.renterio.app.features.savings.repository.InterestRepository
import com.renterio.config.models.Feature
import com.renterio.rest.interactor.UseCaseWithoutParams
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onSuccess

const val INTEREST_RATES_URL = "https://savings.example/bank-interest-rates-uk/"

class InterestProductUseCase(
    private val interestRepository: InterestRepository
) : UseCaseWithoutParams<List<InterestProduct>>() {

    var interestProducts: List<InterestProduct> = emptyList()
    /**
     * Picks the product with the highest numeric rate, and yields "0.0" when nothing is cached.
     */
    val maximumRate: String
        get() = interestProducts.maxByOrNull { it.rate }?.ratePercentage ?: "0.0"

    private val regularAccount = InterestProduct(
        type = InterestType.NO_INTEREST, rate = 0.0,
    )

    override suspend fun run(): Either<Failure, List<InterestProduct>> {
        return interestRepository.getInterestProducts().also { result ->
            result.onSuccess {
                // Replaces the cache only on success, so a failure leaves previously loaded
                // products in place.
                interestProducts = it
            }
        }
    }

    fun getSupportedInterestAccountTypes(): List<InterestProduct> {
        // Returns a copy with the regular account appended, leaving the cached list unchanged.
        return interestProducts.toMutableList().apply {
            add(regularAccount)
        }
    }

    fun getEligibleForCreationAccounts(features: List<Feature>): List<InterestProduct> {
        // Branch order gives INTEREST_PRO precedence over INTEREST_PLUS, then INTEREST_FREE. With
        // products loaded and features [INTEREST_PLUS, INTEREST_FREE], only the premium product is
        // returned. With an empty cache, INTEREST_PRO still gets the regular account.
        return if (interestProducts.isEmpty() && features.contains(Feature.INTEREST_PRO)) {
            listOf(regularAccount)
        } else if (interestProducts.isEmpty()) {
            emptyList()
        } else if (features.contains(Feature.INTEREST_PRO)) {
            // first throws NoSuchElementException if the loaded products lack the requested type.
            listOf(interestProducts.first { it.type == InterestType.EASY_ACCESS_PREMIUM }, regularAccount)
        } else if (features.contains(Feature.INTEREST_PLUS)) {
            listOf(interestProducts.first { it.type == InterestType.EASY_ACCESS_PREMIUM })
        } else if (features.contains(Feature.INTEREST_FREE)) {
            listOf(interestProducts.first { it.type == InterestType.EASY_ACCESS_FREE })
        } else {
            emptyList()
        }
    }

    fun isInterestEnabled(features: List<Feature>): Boolean {
        // Needs the INTEREST flag plus at least one of the three tier flags.
        return features.contains(Feature.INTEREST) && hasAnyInterestCapability(features)
    }

    private fun hasAnyInterestCapability(features: List<Feature>): Boolean {
        return features.any {
            it == Feature.INTEREST_PRO || it == Feature.INTEREST_PLUS ||
                    it == Feature.INTEREST_FREE
        }
    }

    fun canCreateCustomizableInterestPocket(features: List<Feature>): Boolean {
        return features.contains(Feature.INTEREST_PRO)
    }

    fun canCreateDefaultInterestPocket(
        features: List<Feature>, accounts: List<Account>?
    ): Boolean {
        return !hasExceededAmountOfInterestPockets(accounts, InterestType.EASY_ACCESS_PREMIUM) &&
                features.contains(Feature.INTEREST_PLUS)
    }

    private fun hasExceededAmountOfInterestPockets(
        accounts: List<Account>?, type: InterestType
    ): Boolean {
        // A single existing account of the type already reaches the limit, while a null account
        // list counts as not exceeded.
        return accounts?.let { numberOfAccountsForType(it, type) >= 1 } ?: false
    }

    private fun numberOfAccountsForType(accountsList: List<Account>, type: InterestType): Int {
        return accountsList.count { it.interestType == type }
    }

    fun canCreateRestrictedInterestPocket(
        features: List<Feature>, accounts: List<Account>?
    ): Boolean {
        return !hasExceededAmountOfInterestPockets(accounts, InterestType.EASY_ACCESS_FREE) &&
                features.contains(Feature.INTEREST_FREE)
    }

    fun getRateForProduct(interestType: InterestType): String {
        if (interestProducts.isEmpty()) {
            // An empty cache and an absent type both give "N/A".
            return "N/A"
        }

        return interestProducts.firstOrNull { it.type == interestType }?.ratePercentage ?: "N/A"
    }

}
