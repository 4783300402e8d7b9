/*
 * Adds funds to an investment profile through the investment API and maps raw responses to
 * InvestedProduct domain models. addFund wraps a single POST in onNetworkRequest and then
 * invalidates the portfolio repository. addFunds calls addFund once per product id, in order, and
 * folds the results together.
 */
package com.renterio.funds.data

import app.investments.fetch.InvestedProductFetcher
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.funds.data.raw.AddFundBodyRaw
import com.renterio.funds.data.raw.InvestedProductRaw
import com.renterio.funds.domain.models.InvestedProduct
import com.renterio.rest.utils.BaseNetworkRequest
import com.renterio.dorvavio.common.domain.InvestmentPortfolioRepository

class InvestmentRepositoryImplementation(
    private val investmentApi: InvestmentApi,
    private val investmentPortfolioRepository: InvestmentPortfolioRepository,
) : BaseNetworkRequest(), InvestedProductFetcher {

    override suspend fun addFund(
        product: String,
        investmentProfile: String,
    ): Either<Failure, InvestedProduct> {
        return onNetworkRequest(
            investmentApi.addInvestment(AddFundBodyRaw(product, investmentProfile)),
            // SwitchFunction's kind 16: absent product or id become empty strings.
            { InvestedProduct(it.product ?: "", it.id ?: "") },
            InvestedProductRaw(String(), String()),
        ).also {
            // invalidate is called after every outcome, failures included.
            investmentPortfolioRepository.invalidate()
        }
    }

    suspend fun addFunds(
        productIds: List<String>,
        profileName: String,
    ): Either<Failure, List<InvestedProduct>> {
        val results = mutableListOf<InvestedProduct>()
        // Returned as is only when productIds is empty; otherwise each Left overwrites it.
        var lastFailure: Failure = Failure.Error(-1, "Unexpected Error")
        // Requests run one after another, and a failure does not stop the remaining ids.
        productIds.forEach { productId ->
            when (val result = addFund(productId, profileName)) {
                is Either.Right -> results += result.value
                is Either.Left -> lastFailure = result.value
            }
        }
        // Any success wins. With three ids where the second fails, the result is Right with two
        // products and the failure is discarded; only when none succeed is the last failure
        // returned.
        return if (results.isNotEmpty()) Either.Right(results) else Either.Left(lastFailure)
    }
}
