package com.renterio.app.features.linkedaccount.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.banks.domain.models.LinkedAccount
import com.renterio.banks.domain.usecases.GetLinkedAccountUseCase
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import kotlinx.coroutines.launch

class LinkedAccountViewModel(
    private val linkedAccount: LinkedAccount,
    private val getLinkedAccountUseCase: GetLinkedAccountUseCase,
) : ViewModel() {

    val linkedAccountLiveData = MutableLiveData<LinkedAccount>()
    val failureLiveData = MutableLiveData<Failure>()

    fun getLinkedAccount() {
        viewModelScope.launch {
            // The params come from the account passed in. forceRefreshLinks is not set, so the
            // default from LinkedAccountParams applies.
            val accountParams = GetLinkedAccountUseCase.LinkedAccountParams(
                externalAccountID = linkedAccount.externalAccountID,
                linkID = linkedAccount.linkID,
            )

            getLinkedAccountUseCase.getLinkedAccount(
                externalAccountID = accountParams.externalAccountID,
                linkID = accountParams.linkID,
                forceRefreshLinks = accountParams.forceRefreshLinks,
            ).collect { result ->
                result.onLeft { failureLiveData.postValue(it) }
                result.onRight { linkedAccountLiveData.postValue(it) }
            }
        }
    }
}
