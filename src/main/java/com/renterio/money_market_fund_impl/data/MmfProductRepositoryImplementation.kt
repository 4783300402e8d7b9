/*
 * Adapts the remote MMF API into the investment repository's domain models. fetchSolsaTiaProduct
 * takes the first product from the API's product list, maps it, and copies its fields into a
 * SolsaTiaInvestmentProduct, formatting the annual rate along the way. mmfUserStatsInfo turns the
 * portfolio response into user stats. fetchMmfInvestment runs both lookups concurrently and joins
 * them into one MmfUserInvestment. A product failure from the API is returned to the caller as it
 * came.
 */
package com.renterio.money_market_fund_impl.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.money_market_fund.domain.models.MmfUserInvestment
import com.renterio.money_market_fund.domain.models.MmfUserStats
import com.renterio.recurring_deposits.domain.models.SolsaTiaInvestmentProduct
import com.renterio.recurring_deposits.domain.models.VariableAnnualRate
import velrivio.InvestmentRepository
import java.math.RoundingMode
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.mmf.remote.MmfApi

internal class MmfProductRepositoryImplementation(
    private val mmfProductApi: MmfApi,
) : InvestmentRepository {
    override suspend fun fetchSolsaTiaProduct(): Either<Failure, SolsaTiaInvestmentProduct> {
        return when (val result = mmfProductApi.fetchInvestmentProducts()) {
            is Either.Right -> {
                // Only the first product is used and any others are ignored; an empty list becomes
                // a ServerError instead of a Right.
                val mmf = result.value.firstOrNull()
                val product = if (mmf != null) {
                    mmf.toInvestmentProduct()
                } else {
                    // This return leaves fetchSolsaTiaProduct itself, not just the if expression,
                    // so the with block below never runs without a product.
                    return Either.Left(Failure.ServerError(IllegalStateException("Mmf product not found")))
                }

                with(product) {
                    // latestValue is floored to two decimals and padded, so 4.567 gives "4.56",
                    // 4.5 gives "4.50", and -1.234 gives "-1.24", because FLOOR rounds toward
                    // negative infinity.
                    Either.Right(
                        SolsaTiaInvestmentProduct(
                            id = id,
                            displayName = displayName,
                            riskLevel = riskLevel,
                            fundManagerFee = fees.fundManager,
                            plumFee = fees.plum,
                            color = colour,
                            emoji = emoji,
                            description = description,
                            fundManager = fundManager,
                            underlyingName = underlyingName,
                            startDate = startDate,
                            logoUrl = logoUrl,
                            shortDescription = shortDescription,
                            fundSize = fundSizeReadable,
                            variableAnnualRate = VariableAnnualRate(
                                nextUpdate = variableAnnualRate.nextUpdate,
                                latestValue = variableAnnualRate.latestValue.toBigDecimal()
                                    .setScale(2, RoundingMode.FLOOR).toString(),
                                lastUpdate = variableAnnualRate.lastUpdate,
                            ),
                            keyInvestorInformationDocumentUrl = kiidUrl,
                        ),
                    )
                }
            }
            is Either.Left -> result
        }
    }

    // Both requests start concurrently; a failed product lookup is returned before the stats are awaited.
    override suspend fun fetchMmfInvestment(): Either<Failure, MmfUserInvestment> = coroutineScope {
        val getMmfInvestmentProductRequest = async { fetchSolsaTiaProduct() }
        val getMmfUserStatsRequest = async { mmfUserStatsInfo() }
        // Returning early here does not cancel the stats request; coroutineScope still waits for
        // that child to finish before it returns.
        val product = when (val productResult = getMmfInvestmentProductRequest.await()) {
            is Either.Right -> productResult.value
            is Either.Left -> return@coroutineScope productResult
        }

        getMmfUserStatsRequest.await().map { stats ->
            MmfUserInvestment(
                productInfo = product,
                stats = stats,
            )
        }
    }

    /**
     * Maps in two steps: the API response becomes a portfolio, and the portfolio becomes
     * MmfUserStats.
     */
    suspend fun mmfUserStatsInfo(): Either<Failure, MmfUserStats> {
        return mmfProductApi.fetchPortfolioInvestments().map {
            it.toInvestmentPortfolio().toMmfUserStats()
        }
    }
}
