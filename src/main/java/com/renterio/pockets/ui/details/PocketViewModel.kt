package com.renterio.pockets.ui.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.pockets.ui.details.PocketUiEvent.Navigate
import com.renterio.transfer.ui.models.Mode
import velrivio.InvestmentRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PocketViewModel(
    val analyticsUseCase: AnalyticsTracker, val stateHelper: PocketStateHelper,
    val mmfProductRepository: InvestmentRepository,

) : ViewModel() {

    internal val state = MutableStateFlow(PocketDetailsState())

    val stateFlow = state.asStateFlow()

    /**
     * No replay or buffer, so an action emitted while nothing collects is dropped.
     */
    internal val events = MutableSharedFlow<PocketUiEvent>()

    val eventFlow = events.asSharedFlow()

    /**
     * What the state helper reports while it loads the pocket; the screen does not read it.
     */
    internal val effect = MutableSharedFlow<PocketUiEvent>()

    /**
     * Empty string, not null, while no pocket is set.
     */
    val pocketId: String
        get() = state.value.pocket?.id.orEmpty()


    /**
     * Opens the pocket editor only once the pocket has been loaded.
     */
    fun onEditClicked() {
        val pocket = state.value.pocket ?: return
        events.emitInScope(viewModelScope, Navigate.EditPocket(pocket))
    }

    /**
     * Before the pocket has loaded, a withdraw click does nothing. A money market fund pocket wins
     * over primary, and primary over the goal check: a money market fund or a goal pocket confirms
     * the withdrawal, the primary pocket transfers out, and a pocket without a goal sends its money
     * back to primary through the transfer flow.
     */
    fun onWithdrawButtonClicked() {
        val pocket = state.value.pocket ?: return
        val event = when {
            pocket.isMoneyMarketFund() -> Navigate.WithdrawConfirmation(originAccountId = pocketId, isMmfWithdrawal = true)
            pocket.isPrimary() -> Navigate.TransferFlow(Mode.TRANSFER_OUT_FROM_PRIMARY, originId = pocket.id)
            pocket.pocketGoal == null -> Navigate.TransferFlow(Mode.TRANSFER_TO_PRIMARY, originId = pocket.id)
            else -> Navigate.WithdrawConfirmation(originAccountId = pocketId, isMmfWithdrawal = false)
        }
        events.emitInScope(viewModelScope, event)
    }

    /**
     * The withdrawal badge explains the withdrawal times; a missing pocket counts as not a money
     * market fund.
     */
    fun onWithdrawChipClicked() {
        val isMmfPocket = state.value.pocket?.isMoneyMarketFund() == true
        events.emitInScope(viewModelScope, Navigate.WithdrawalTimes(isMmfPocket))
    }

    /**
     * Back leaves the pocket.
     */
    fun closePocket() {
        events.emitInScope(viewModelScope, Navigate.Close)
    }

    /**
     * Closing a banner hides it for this screen.
     */
    fun onBannerCancelClick() {
        state.update { it.copy(banner = null) }
    }

    fun onVrpBannerClick() {
        events.emitInScope(viewModelScope, Navigate.VrpIntro)
    }
}
