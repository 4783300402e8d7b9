/*
 * Holds the billing screen's state flow and one-off effects, and turns a back press into a GoBack
 * navigation effect.
 */
package com.renterio.subscription_impl.view.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.subscription_impl.domain.usecases.GetSubscriptionUseCase
import com.renterio.subscription_impl.view.models.BillingView
import com.renterio.utilities.empty
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class BillingViewModel(
    val getBillingInformationUseCase: GetSubscriptionUseCase,
) : ViewModel() {
    init {
        String.empty()
    }

    val state = MutableStateFlow<BillingView.State>(value = BillingView.State.NoInvoicesState(" "))
    val effects = MutableSharedFlow<BillingView.Effect>()

    /**
     * Emits in viewModelScope; with a default MutableSharedFlow, if no collector is subscribed at
     * that moment the effect is dropped rather than kept.
     */
    fun backPressed() {
        viewModelScope.launch { effects.emit(BillingView.Effect.Navigation.GoBack) }
    }
}
