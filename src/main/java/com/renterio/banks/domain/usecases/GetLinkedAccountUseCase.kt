/*
 * Turns the connection source's event stream into a stream of single linked-account results. Each
 * emitted value is cast to an Either of failure or account list. A Left passes through unchanged.
 * A Right is searched for one account: by external account id if given, else by link id among
 * primary accounts, else the first primary account. No match becomes a Left holding
 * LinkedAccountNotFoundException inside a generic failure.
 */
package com.renterio.banks.domain.usecases

import app.banking.repository.ConnectionStateSource
import com.renterio.core.Either
import com.renterio.core.Failure
import kotlinx.coroutines.flow.map
import com.renterio.banks.domain.models.LinkedAccount

class GetLinkedAccountUseCase(
    linksRepository: ConnectionStateSource
) {

    private val linksRepository = linksRepository

    class LinkedAccountNotFoundException : Exception()

    data class LinkedAccountParams(
        val externalAccountID: String? = null,
        val linkID: String? = null,
        val forceRefreshLinks: Boolean = false
    )

    suspend fun getLinkedAccount(
        externalAccountID: String? = null,
        linkID: String? = null,
        forceRefreshLinks: Boolean = false
    ) = linksRepository.observeEvents()
        .map<Any?, Either<Failure, LinkedAccount>> {
            @Suppress("UNCHECKED_CAST")
            (
                when (val either = it as Either<Failure, List<LinkedAccount>>) {
                    is Either.Right -> {
                        // Match by external account first, then by link's primary account, else any primary account
                        either.value.find { account ->
                            if (externalAccountID != null) {
                                // A non-null externalAccountID takes precedence, so linkID is
                                // ignored and primary status is not checked in that case.
                                account.externalAccountID == externalAccountID
                            } else if (linkID != null) {
                                account.linkID == linkID && account.bankAccount.isPrimary
                            } else {
                                account.bankAccount.isPrimary
                            }
                        }?.let { account ->
                            Either.Right(account)
                        } ?: Either.Left(Failure.GenericError(LinkedAccountNotFoundException()))
                    }

                    is Either.Left -> either
                }
            )
        }
}
