/*
 * Wraps InvestedProductFetcher.addFund as a UseCase that takes a product id and an account id and
 * yields an InvestedProduct or a Failure.
 */
package com.renterio.funds.domain.usecases

import app.investments.fetch.InvestedProductFetcher
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.funds.domain.models.InvestedProduct
import com.renterio.rest.interactor.UseCase

class GetInvestedProductUseCase(
  private val repository: InvestedProductFetcher,
) : UseCase<InvestedProduct, GetInvestedProductUseCase.Params>() {

  data class Params(
    val productId: String,
    val accountId: String
  )

  override suspend fun run(params: Params): Either<Failure, InvestedProduct> {
    /**
     * The Either from the fetcher is returned as is, with no mapping of failures.
     */
    return repository.addFund(params.productId, params.accountId)
  }
}
