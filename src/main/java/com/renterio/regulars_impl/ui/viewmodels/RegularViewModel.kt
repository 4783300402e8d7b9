/*
 * Watches one regular expense by id and republishes it to LiveData for the screen: the display
 * model, the stats when they can be built, and the linked bank account. Calling fetchRegular
 * starts a collection in viewModelScope, and each non-null emission refreshes every value in turn.
 */
package com.renterio.regulars_impl.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.banks.domain.models.LinkedAccount
import com.renterio.banks.domain.usecases.GetLinkedAccountUseCase
import com.renterio.core.onRight
import com.renterio.regulars.domain.models.RegularExpense
import com.renterio.regulars.ui.models.RegularExpenseView
import com.renterio.regulars_impl.ui.models.RegularStatsView
import com.renterio.regulars_impl.ui.models.RegularViewActions
import com.renterio.sharedprefs.SharedPrefsRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import livedata.UnicastLiveData
import logging.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.regulars.usecase.RegularRepositoryHolder

class RegularViewModel(
    val regularId: String
) : ViewModel(), KoinComponent {
    private val regularRepository by inject<RegularRepositoryHolder>()
    private val getLinkedAccountUseCase by inject<GetLinkedAccountUseCase>()
    private val sharedPrefs by inject<SharedPrefsRepository>()
    /**
     * Assigned only inside the collection in fetchRegular, so reading it before the first non-null
     * emission throws.
     */
    private lateinit var regularExpense: RegularExpense
    val regularView = MutableLiveData<RegularExpenseView>()
    val statsView = MutableLiveData<RegularStatsView>()
    val actions = UnicastLiveData<RegularViewActions>()
    val linkedAccount = MutableLiveData<LinkedAccount>()

    /**
     * Each call starts another independent collection, so calling it twice makes every emission
     * update the LiveData twice.
     */
    fun fetchRegular() {
        regularId.let { id ->
            regularRepository
                .repository
                .getRegular(id)
        }.filterNotNull().onEach {
            // Null emissions are dropped by filterNotNull, so this only ever moves to a real
            // expense.
            regularExpense = it
            regularView.value = RegularExpenseView.fromRegularExpense(it)
            // stats are only published when they can be built from the expense
            RegularStatsView.fromRegularExpense(regularExpense)?.let { stats ->
                statsView.value = stats
            }
            // A null externalAccountId becomes an empty string instead of skipping the lookup;
            // linkID and forceRefreshLinks come from the params' own defaults.
            val params = GetLinkedAccountUseCase.LinkedAccountParams(regularExpense.externalAccountId ?: "")
            // A new coroutine starts per emission and earlier ones are not cancelled, so lookups
            // can finish and set linkedAccount in any order.
            viewModelScope.launch {
                getLinkedAccountUseCase.getLinkedAccount(
                    params.externalAccountID, params.linkID, params.forceRefreshLinks
                ).collect { either ->
                    either.onRight {
                        // Left results are ignored, leaving the previous linkedAccount value in
                        // place.
                        linkedAccount.value = it
                    }
                }
            }
        }.catch {
            // Errors from the repository flow or onEach end the collection after logging; no
            // further updates arrive until fetchRegular is called again.
            Logger.d(it)
        }.launchIn(viewModelScope)
    }
}
