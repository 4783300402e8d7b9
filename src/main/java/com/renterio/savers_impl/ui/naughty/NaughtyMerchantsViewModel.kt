package com.renterio.savers_impl.ui.naughty

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import com.renterio.platform.lifecycle.emitInScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.savers.domain.models.Merchant
import com.renterio.savers_impl.ui.analytics.NaughtySaverAnalytics
import domain.repository.MerchantRepository

class NaughtyMerchantsViewModel(
    internal val defaultMerchantId: String,
    internal val merchantsRepository: MerchantRepository,
    val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

    // Mutable state, which the merchants' collection and the fragment's search result update
    internal val selectionState = MutableStateFlow(MerchantsState())

    // Public immutable state
    val state: StateFlow<MerchantsState> = selectionState.asStateFlow()

    /**
     * No replay buffer, so an event emitted while nothing collects is dropped.
     */
    private val _events = MutableSharedFlow<MerchantEvent>()
    val events = _events.asSharedFlow()

    /**
     * Sends Back with the first selected row's merchant, or null when the list is empty or nothing
     * is selected.
     */
    fun emitSelectedMerchant() {
        val selectedMerchants = selectionState.value.availableMerchants
            .firstOrNull { it.isSelected }
            ?.merchant

        _events.emitInScope(
            scope = viewModelScope,
            value = MerchantEvent.MerchantNavigation.Back(selectedMerchants)
        )
    }

    /** Lists the merchants, the current one first, as the repository gives them. */
    fun getMerchants() {
        viewModelScope.launch { collectMerchants() }
    }

    /** Back (the toolbar's or the system's) returns the selected merchant. */
    fun onBackPressed() = emitSelectedMerchant()

    /** "See all" opens the search of every merchant. */
    fun onSeeAllClicked() {
        analyticsUseCase.trackProperties(
            NaughtySaverAnalytics.Events.TAP_SEE_ALL_RETAILERS,
            listOf(NaughtySaverAnalytics.Property.Page.NAUGHTY_RULE_RETAILERS, NaughtySaverAnalytics.Property.Buttons.SEE_ALL_RETAILERS),
            ALL_EXCEPT_MIXPANEL_AND_FIREBASE
        )
        _events.emitInScope(viewModelScope, MerchantEvent.MerchantNavigation.Done)
    }

    /** The search field opens the search of every merchant. */
    fun onSearchClicked() = _events.emitInScope(viewModelScope, MerchantEvent.MerchantNavigation.Done)

    /** Selects [merchant]'s row, and only it. */
    fun onMerchantSelected(merchant: Merchant) = selectionState.update { state ->
        state.copy(availableMerchants = state.availableMerchants.map { it.merchant }.toMerchantItems(merchant))
    }
}
