/*
 * Fetches one transaction by id, packaged as a UseCase whose run hands back the repository's
 * Either of failure or transaction without changes.
 */
package com.renterio.savers_impl.domain.usecases

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.interactor.UseCase
import com.renterio.savers_impl.domain.models.Transaction
import transactions.TransactionsRepository

class GetTransactionUseCase internal constructor(
  private val transactionsRepository: TransactionsRepository
) : UseCase<Transaction, GetTransactionUseCase.Params>() {

  data class Params(
    val id: String
  )

  override suspend fun run(params: Params): Either<Failure, Transaction> {
    /**
     * Only the id from Params is used. Any failure comes straight from the repository.
     */
    return transactionsRepository.getTransaction(params.id)
  }
}
