/*
 * Loads the investments onboarding for an account type. run turns Params into a two-entry query
 * map and hands it to the repository. It returns the repository's Either result without changing
 * it.
 */
package com.renterio.app.features.investments.usecase

import com.renterio.app.features.investments.models.Account
import com.renterio.app.features.investments.models.InvestmentsOnboarding
import com.renterio.app.features.investments.repository.InvestmentRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class InvestmentOnboardingsUseCase(
    private val investmentRepository: InvestmentRepository
    ) : UseCase<InvestmentsOnboarding, InvestmentOnboardingsUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, InvestmentsOnboarding> {
        return investmentRepository.getInvestmentOnboardings(
            createParameterMap(params.accountType)
        )
    }
    /**
     * flavor is always fund, and account_type is the enum's toLowerCaseString form, so only the
     * account type differs between calls.
     */
    private fun createParameterMap(accountType: Account.AccountType): Map<String, String> {
        return mapOf(
            FLAVOR to FLAVOR_FUND,
            ACCOUNT_TYPE to accountType.toLowerCaseString()
        )
    }

    data class Params(val accountType: Account.AccountType)
}
