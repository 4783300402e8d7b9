/*
 * Holds the account-type screen's state as a StateFlow and exposes a channel of
 * SelectAccountTypeItem events. On creation it maps the supplied account types into unselected
 * AccountTypeView rows wrapped in a StableList. isChooseEnabled stays at its false default.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.select_isa_account_type

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.cash_isa.domain.models.BriteRenAccountType
import com.renterio.ui.compose.utils.ListHolder as StableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

internal class SelectAccountTypeViewModel(
    private val accountTypes: List<BriteRenAccountType>,
    internal val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
    internal val _state = MutableStateFlow(State())
    val state: StateFlow<State> get() = _state
    /**
     * Created with the default rendezvous capacity, so a send suspends until a collector receives
     * it.
     */
    private val _uiEffects = Channel<SelectAccountTypeItem>()
    val events get() = _uiEffects

    init {
        _state.update {
            State(
                accountTypes = StableList(
                    accountTypes.map { type ->
                        AccountTypeView(
                            type.id,
                            type.name,
                            false,
                        )
                    },
                ),
            )
        }
    }

}
