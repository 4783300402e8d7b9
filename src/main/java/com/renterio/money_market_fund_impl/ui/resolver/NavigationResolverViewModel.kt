package com.renterio.money_market_fund_impl.ui.resolver

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.money_market_fund.domain.models.MmfOperationalAvailabilityStatus
import com.renterio.money_market_fund_impl.ui.resolver.ResolverTarget.Error.ResolverTargetDone
import com.renterio.money_market_fund_impl.ui.resolver.ResolverTarget.Navigation.ResolverStepFailed
import com.renterio.money_market_fund_impl.ui.resolver.ResolverTarget.Navigation.ResolverStepIdle
import com.renterio.money_market_fund_impl.ui.resolver.ResolverTarget.Navigation.ResolverStepLoading
import com.renterio.platform.lifecycle.emitInScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import app.deposits.status.MmfAvailabilityService

/**
 * Maps the fund's availability status to exactly one resolver target.
 */
internal class NavigationResolverViewModel(
    private val statusUseCase: MmfAvailabilityService,
    private val statusChannel: MutableSharedFlow<ResolverTarget>,
) : ViewModel() {
    /**
     * Exposed read-only so only this view model emits targets.
     */
    val statusFlow: SharedFlow<ResolverTarget> = statusChannel

    /**
     * Each call starts a new fetch, so repeated calls can emit more than one target.
     */
    fun fetchStatus() {
        viewModelScope.launch {
            val result = statusUseCase.getStatus()
            result.onRight(::handleStatus)
            result.onLeft(::handleFailure)
        }
    }

    private fun handleStatus(status: MmfOperationalAvailabilityStatus) {
        when (status) {
            MmfOperationalAvailabilityStatus.ACTIVE -> {
                statusChannel.emitInScope(viewModelScope, ResolverStepLoading)
            }

            MmfOperationalAvailabilityStatus.ON_BOARDING_NOT_STARTED,
            MmfOperationalAvailabilityStatus.NEEDS_DATA -> {
                statusChannel.emitInScope(viewModelScope, ResolverStepFailed)
            }

            else -> {
                statusChannel.emitInScope(viewModelScope, ResolverStepIdle)
            }
        }
    }

    /**
     * The failure details are dropped; only the generic target is emitted.
     */
    private fun handleFailure(failure: Failure) {
        statusChannel.emitInScope(viewModelScope, ResolverTargetDone)
    }
}
