/*
 * Caches the deposit methods offered to the user. On first use it fetches feature flags from
 * config, waits for the first successfully loaded funding source, and maps the two into a method
 * list. Both public calls fill the cache before reading it, and getSelectedMethod then picks one
 * method by priority.
 */
package com.renterio.transfer_impl.domain.usecase

import com.renterio.config.models.Feature
import com.renterio.config.repository.ConfigRepository
import com.renterio.core.Either
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.transfer.domain.models.DepositMethod
import app.transfer.DepositMethodRepository
import app.transfer.FundingSourceMapper
import fundingsource.FundingSourceRepository
import kotlinx.coroutines.flow.first

internal class GetPaymentMethodsUseCaseImpl(
    private val configRepository: ConfigRepository,
    private val getDepositMethodsUseCase: FundingSourceMapper,
    private val fundingSourceRepository: FundingSourceRepository,
) : DepositMethodRepository {
    /**
     * Empty means "not loaded yet". An empty mapping result is never kept, so the next call
     * fetches again.
     */
    private var methods: List<DepositMethod> = listOf()

    override suspend fun getAvailableMethods(): List<DepositMethod> {
        populateAvailableMethods()
        return methods
    }

    override suspend fun getSelectedMethod(): DepositMethod? {
        populateAvailableMethods()
        // Instant deposit wins over direct debit. For example, a list holding both returns
        // INSTANT_DEPOSIT, and a list holding neither returns null.
        return when {
            methods.contains(DepositMethod.INSTANT_DEPOSIT) -> {
                DepositMethod.INSTANT_DEPOSIT
            }

            methods.contains(DepositMethod.DIRECT_DEBIT) -> {
                DepositMethod.DIRECT_DEBIT
            }

            else -> {
                null
            }
        }
    }

    private suspend fun populateAvailableMethods() {
        if (methods.isNotEmpty()) return
        // A config failure still goes on with an empty feature list instead of aborting, so the
        // mapper decides what an empty list yields.
        when (val result = configRepository.fetchFeatures()) {
            is Either.Left -> updateMethods(list = emptyList())
            is Either.Right -> updateMethods(list = result.value)
        }
    }

    /**
     * first suspends until a Right is emitted, and it throws NoSuchElementException if the flow
     * completes without one.
     */
    private suspend fun updateMethods(list: List<Feature>) {
        // Waits for the first successfully loaded funding source
        fundingSourceRepository.observeFundingSource()
            .first { it is Either.Right }
            .onRight {
                methods = getDepositMethodsUseCase.fundingOptionsFor(
                    list,
                    it,
                )
            }.onLeft { }
    }
}
