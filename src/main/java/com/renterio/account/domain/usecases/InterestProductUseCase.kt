/*
 * Fetches the feature flags, then the interest products, and fails if either call failed.
 * Otherwise it picks which products to offer from the enabled features. It returns three things:
 * every fetched product with a no-interest option added, the chosen subset, and the top rate as
 * text.
 */
package com.renterio.account.domain.usecases

import com.renterio.account.domain.models.InterestProduct
import com.renterio.account.domain.models.InterestProducts
import com.renterio.account.domain.models.InterestType
import com.renterio.config.models.Feature
import com.renterio.config.repository.ConfigRepository
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import kotlin.jvm.internal.Ref
import statements.InterestRepository

class InterestProductUseCase(
    val interestRepository: InterestRepository,
    val configRepository: ConfigRepository
) {
    // No-interest option offered alongside the fetched products
    private val placeholderProduct: InterestProduct = InterestProduct(
        type = InterestType.NO_INTEREST,
        rate = 0.0
    )

    suspend operator fun invoke(): Either<Failure, InterestProducts> {
        val products = Ref.ObjectRef<List<InterestProduct>>()
        products.element = emptyList()
        val eFeatures = Ref.ObjectRef<List<Feature>>()
        eFeatures.element = products.element as List<Feature>
        // Holds the failure to return. If both calls fail, the interest failure wins because it is
        // stored last.
        val error = Ref.ObjectRef<Failure?>()

        // Each callback stores its result in the given ref
        val featuresResult = configRepository.fetchFeatures()
        featuresResult.onRight { eFeatures.element = it }
        featuresResult.onLeft { error.element = it }

        val interestsResult = interestRepository.getInterestProducts()
        interestsResult.onRight { products.element = it }
        interestsResult.onLeft { error.element = it }

        error.element?.let { return Either.Left(it) }

        var features = eFeatures.element
        val products2 = products.element
        // Holds every fetched product with the no-interest option appended, so two products give a
        // three-item list.
        var dailyRates = products2.toMutableList() + placeholderProduct
        // Branch order matters: if HIGHEST is enabled but no EASY_ACCESS_HIGHEST product exists,
        // the PRO and FREE checks are tried next.
        val currentProducts = when {
            products2.isEmpty() && Feature.INTEREST_HIGHEST in features -> {
                listOf(placeholderProduct)
            }

            products2.isEmpty() && Feature.INTEREST_PRO in features -> {
                listOf(placeholderProduct)
            }

            products2.isEmpty() -> {
                emptyList()
            }

            Feature.INTEREST_HIGHEST in features && products2.any { it.type == InterestType.EASY_ACCESS_HIGHEST } -> {
                val highest = products2.first { it.type == InterestType.EASY_ACCESS_HIGHEST }
                listOf(highest, placeholderProduct)
            }

            // Assumes an EASY_ACCESS_PREMIUM product exists, since first throws
            // NoSuchElementException otherwise; the FREE branch works the same way.
            Feature.INTEREST_PRO in features -> {
                val premium = products2.first { it.type == InterestType.EASY_ACCESS_PREMIUM }
                listOf(premium, placeholderProduct)
            }

            Feature.INTEREST_FREE in features -> {
                val free = products2.first { it.type == InterestType.EASY_ACCESS_FREE }
                listOf(free)
            }

            else -> {
                emptyList()
            }
        }
        // Takes the ratePercentage of the highest-rate product, so rates 1.2 and 3.5 pick the 3.5
        // product; an empty list gives "0.0".
        val displayRate = products2.maxByOrNull { it.rate }?.ratePercentage ?: "0.0"
        return Either.Right(InterestProducts(dailyRates, currentProducts, displayRate))
    }

}
