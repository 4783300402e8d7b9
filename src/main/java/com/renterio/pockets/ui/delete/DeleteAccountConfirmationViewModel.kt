/*
 * Holds state for a confirmation screen and emits navigation events. initialize starts two flow
 * collections in viewModelScope: one caches the account list, the other records the subscription
 * state. Each subscription value, or a failure reading it, triggers a feature config request whose
 * result goes to DeleteAccountConfirmationViewModelCallback. The button handlers post events
 * through events.
 */
package com.renterio.pockets.ui.delete

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import com.renterio.account.domain.models.Account
import com.renterio.account.domain.usecases.AccountsUseCase
import com.renterio.config.models.Feature
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.subscription.domain.usecases.SubscriptionRepositoryHolder
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import livedata.UnicastLiveData
import logging.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DeleteAccountConfirmationViewModel(
    val isFromSettings: Boolean,
) : ViewModel(), KoinComponent {
    val appService: AnalyticsTracker by inject()
    val deleteAccountUseCase: AccountsUseCase by inject()
    private val configUseCase: GetFeaturesUseCase by inject()
    val subscriptionUseCase: SubscriptionRepositoryHolder by inject()

    /**
     * subscribed and accounts are filled by the collectors that initialize starts, and they keep
     * these defaults until those collectors emit.
     */
    var subscribed: Boolean = false
    var featuresEnabled: List<Feature>? = null
    var accounts: List<Account>? = null

    val events: UnicastLiveData<DeleteAccountConfirmationEvent> = UnicastLiveData()
    val progress: UnicastLiveData<Boolean> = UnicastLiveData()

    /**
     * Each call launches another pair of collectors that run until the ViewModel is cleared.
     */
    fun initialize() {
        // Account flow errors are only logged, so accounts keeps its previous value, which is null
        // before any emission.
        deleteAccountUseCase.invoke()
            .onEach(::handleAccountResult)
            .catch { e -> Logger.d(e) }
            .launchIn(viewModelScope)
        getSubscriptionPlan()
    }

    private fun getSubscriptionPlan() {
        subscriptionUseCase.invoke()
            .onEach { value ->
                subscribed = value
                // This runs once per emitted value, so a flow emitting true and then false issues
                // two config requests.
                configUseCase.invoke(viewModelScope, onResult = DeleteAccountConfirmationViewModelCallback(this@DeleteAccountConfirmationViewModel, 0))
            }
            // Features are still loaded when the subscription state cannot be read
            .catch {
                // On failure, subscribed keeps its last value, or false if nothing was emitted.
                configUseCase.invoke(viewModelScope, onResult = DeleteAccountConfirmationViewModelCallback(this@DeleteAccountConfirmationViewModel, 0))
            }
            .launchIn(viewModelScope)
    }

    fun handleAccountResult(accounts: List<Account>) {
        this.accounts = accounts
    }

    /** The create button for a user who may create a pocket: the suggested pockets list. */
    fun createPocket() {
        events.setValue(CreatePocketDefaults)
    }

    /** The done button and system back: back to the save tab. */
    fun goBack() {
        events.setValue(DoneClicked)
    }

}
