/*
 * Builds the displayable account list from the accounts and a funding-source result by delegating
 * to the use case. It stores the list in the use case's displayAccounts property, replacing the
 * earlier value, then returns that property.
 */
package com.renterio.transfer_impl.domain.usecase

import com.renterio.account.domain.models.Account
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.fundingsource.domain.models.FundingSource
import com.renterio.transfer_impl.ui.setup.models.DisplayAccount

internal class PopulateAccountsTransform(
    private val useCase: GetCounterpartiesUseCase
) {
    suspend fun invoke(
        fundingSourceResult: Either<Failure, FundingSource>,
        accounts: List<Account>
    ): List<DisplayAccount.Populated> {
        useCase.displayAccounts = useCase.populateCounterparties(accounts, fundingSourceResult)
        return useCase.displayAccounts
    }
}
