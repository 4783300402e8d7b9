/*
 * Turns one fetched list of linked accounts into three views of it for the screen: the primary
 * account, the other accounts sorted by the externalAccountsOrder comparator, and whether
 * reordering is offered. getLinks posts the use case's successful result into linkedAccounts, and
 * each mediator recomputes from every new list. The toolbar's right button switches
 * reorderEnabledLiveData on, and a later press switches it off and saves the new order. User
 * actions such as adding, opening an account or going back are sent to the view as one-off events
 * in actionsSingleLiveEvent.
 */
package com.renterio.app.features.linkedaccount.view.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.banks.models.LinkedAccount
import com.renterio.app.features.linkedaccount.usecase.GetLinksUseCase
import com.renterio.app.features.linkedaccount.usecase.UpdateLinksSortingUseCase
import com.renterio.app.features.linkedaccount.view.model.LinkedAccountsViewActions
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onSuccess
import com.renterio.utilities.toSafeString
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Reordering is offered only when the whole list, primary included, has at least this many
 * accounts: three accounts show it, two do not.
 */
private const val MINIMUM_ACCOUNTS_FOR_REORDER_TO_SHOW = 3

class LinkedAccountsViewModel(private val externalAccountsOrder: List<String>) : ViewModel(), KoinComponent {

    val getLinksUseCase: GetLinksUseCase by inject()
    val updateLinksSortingUseCase: UpdateLinksSortingUseCase by inject()

    /**
     * Single source for all three mediators below; nothing else writes it except getLinks.
     */
    internal val linkedAccounts: MutableLiveData<List<LinkedAccount>> = MutableLiveData()
    val primaryLinkLiveData: MediatorLiveData<LinkedAccount> = MediatorLiveData()

    val actionsSingleLiveEvent: SingleLiveEvent<LinkedAccountsViewActions> = SingleLiveEvent()

    val secondaryLinksLiveData: MediatorLiveData<List<LinkedAccount>> = MediatorLiveData()
    val reorderExistsLiveData: MediatorLiveData<Boolean> = MediatorLiveData()
    val reorderEnabledLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        // If the list has no primary account, nothing is posted and the previous primary value
        // stays.
        primaryLinkLiveData.addSource(linkedAccounts) { accountList ->
            accountList.firstOrNull { it.isPrimary }?.let {
                primaryLinkLiveData.postValue(it)
            }
        }

        // The secondary list excludes every primary account before sorting.
        secondaryLinksLiveData.addSource(linkedAccounts) { accountList ->
            val secondaryAccounts = accountList.filterNot { it.isPrimary }
            secondaryLinksLiveData.postValue(secondaryAccounts.sortedWith(LinkedAccount.getComparable(externalAccountsOrder)))
        }

        reorderExistsLiveData.addSource(linkedAccounts) { accountList ->
            reorderExistsLiveData.postValue(accountList.size >= MINIMUM_ACCOUNTS_FOR_REORDER_TO_SHOW)
        }
    }

    /**
     * Always leaves reorder mode; a null order ends it without saving anything.
     */
    private fun doneAction(finalAccountOrder: List<String>?) {
        reorderEnabledLiveData.postValue(false)
        finalAccountOrder?.let {
            updateLinksSortingUseCase(finalAccountOrder, viewModelScope)
        }
    }

    private fun reOrderAction() {
        reorderEnabledLiveData.postValue(true)
    }

    /**
     * Ignored when reordering is not offered; otherwise a press in reorder mode saves linksOrder,
     * and a press outside it enters reorder mode.
     */
    fun toolbarRightClick(linksOrder: List<String>?) {
        if (reorderExistsLiveData.value!!) {
            if (reorderEnabledLiveData.value!!) {
                doneAction(linksOrder)
            } else reOrderAction()
        }
    }

    fun getLinks() {
        getLinksUseCase(viewModelScope) { result ->
            result.onSuccess {
                linkedAccounts.postValue(it)
            }
        }
    }

    fun addAnAccountClicked() {
        actionsSingleLiveEvent.postValue(LinkedAccountsViewActions.AddAnAccountClicked)
    }

    /**
     * Without an explicit id, opens the current primary account, with its id passed through
     * toSafeString.
     */
    fun onAccountClicked(externalAccountId: String? = null) {
        val finalExternalAccountID =
            externalAccountId ?: primaryLinkLiveData.value?.externalAccountID.toSafeString()
        actionsSingleLiveEvent.postValue(LinkedAccountsViewActions.OpenAccount(finalExternalAccountID))
    }

    fun onBackPressed() {
        actionsSingleLiveEvent.postValue(LinkedAccountsViewActions.GoBack)
    }
}
