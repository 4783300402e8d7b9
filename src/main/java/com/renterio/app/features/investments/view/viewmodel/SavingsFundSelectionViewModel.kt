/*
 * Builds the fund selection from two lookups started on initialization, both tied to
 * viewModelScope. One lookup adds the user's accounts, and the other adds the primary link. Both
 * append to the same inherited selectedFundsLiveData.
 */
package com.renterio.app.features.investments.view.viewmodel

import androidx.lifecycle.viewModelScope
import com.renterio.app.features.investments.view.model.FundingAccount
import com.renterio.app.features.linkedaccount.usecase.GetPrimaryLinkUseCase
import com.renterio.app.features.savings.usecase.GetAccountsUseCase
import com.renterio.app.utils.plusAssign
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SavingsFundSelectionViewModel : FundSelectionViewModel(), KoinComponent {

    private val getPrimaryLinkUseCase: GetPrimaryLinkUseCase by inject()
    private val getAccountsUseCase: GetAccountsUseCase by inject()

    /**
     * The base initialization runs first with the given funding account, and only then do the two
     * lookups begin adding entries.
     */
    override fun initializeViewModel(fundingAccount: FundingAccount?) {
        super.initializeViewModel(fundingAccount)
        getPrimaryAccount()
        getPrimaryLink()
    }

    /**
     * Each returned account whose deposits are not disabled is converted and appended one at a
     * time. A failure is ignored and adds nothing.
     */
    private fun getPrimaryAccount() {
        getAccountsUseCase(viewModelScope) { result ->
            result.onSuccess { accounts ->
                accounts.filter { a -> !a.hasDepositsDisabled() }
                    .map { a -> FundingAccount.fromAccount(a) }
                    .forEach { fa -> selectedFundsLiveData += fa }
            }.onFailure { }
        }
    }

    /**
     * On success, exactly one entry built from the link is appended. A failure is ignored
     * silently.
     */
    private fun getPrimaryLink() {
        getPrimaryLinkUseCase(viewModelScope) { result ->
            result.onSuccess { link ->
                selectedFundsLiveData += FundingAccount.fromLink(link)
            }.onFailure { }
        }
    }
}
