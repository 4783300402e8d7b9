/*
 * Fetches the predefined suggested pockets from AccountRepository and returns them as a list of
 * AccountDefault; it takes no parameters.
 */
package com.renterio.app.features.savings.usecase

import com.renterio.app.features.savings.models.AccountDefault
import com.renterio.app.features.savings.repository.AccountRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class GetAccountDefaultsUseCase(private val accountRepository: AccountRepository) :
    UseCaseWithoutParams<List<AccountDefault>>() {

    override suspend fun run() = accountRepository.getPredefinedSuggestedPockets()
}
