/*
 * Holds the fund selection screen state in a StateFlow and offers a separate one-shot event
 * stream. initialize() starts collecting the user-investments use case in viewModelScope, and each
 * response replaces the list with the SIPP fund investments, mapped to FundItem, and clears
 * isLoading. On error, the collection logs the error, clears isLoading and stops.
 */
package com.renterio.sipp.fundselection.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.sipp.fundselection.ui.model.FundItem
import com.renterio.dorvavio.common.domain.models.Account
import com.renterio.dorvavio.common.domain.models.UserInvestment
import coroutines.dispatchers.DispatcherProvider
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import logging.Logger
import sipp.actions.FundSelectionState
import usecases.GetUserInvestmentsUseCase

class FundSelectionViewModel(
    private val getDorvaVioUseCase: GetUserInvestmentsUseCase,
    private val appDispatchers: DispatcherProvider
) : ViewModel() {

    /**
     * Starts from FundSelectionState() defaults and is written only through update.
     */
    private val mutableState = MutableStateFlow(FundSelectionState())
    val state: StateFlow<FundSelectionState> = mutableState.asStateFlow()

    /**
     * receiveAsFlow hands each sent event to just one collector.
     */
    private val eventChannel = Channel<FundSelectionEvent>()
    val eventFlow = eventChannel.receiveAsFlow()

    fun initialize() {

        // The upstream use case runs on io, and conflate drops stale responses if mapping falls
        // behind.
        getDorvaVioUseCase.execute()
            .flowOn(appDispatchers.io)
            .conflate()
            .onEach { response ->
                mutableState.update {
                    // For example, a SIPP fund, an ISA fund and a non-fund investment yield one
                    // item. Its productName becomes the id.
                    it.copy(
                        investments = response.investments.filterIsInstance<UserInvestment.FundUserInvestment>()
                            .filter { investment -> investment.accountType == Account.AccountType.SIPP }
                            .map { investment ->
                                FundItem(
                                    investment.productName,
                                    investment.displayName,
                                    investment.balance,
                                    investment.logoLink
                                )
                            }
                            .toImmutableList(),
                        isLoading = false
                    )
                }
            }
            .catch { error ->
                Logger.d(error)
                // catch stops the flow, so no later responses arrive, and the last list stays.
                mutableState.update { it.copy(isLoading = false) }
            }
            .flowOn(appDispatchers.main)
            .launchIn(viewModelScope)
    }

}
