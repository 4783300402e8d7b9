/*
 * Fetches the money market fund's operational availability status and turns it into a single
 * navigation target for the resolver screen. The result of getStatus goes to handleStatus on
 * success or to handleFailure on failure. Each of these emits one ResolverTarget into a shared
 * flow that replays it to later collectors.
 */
package com.renterio.money_market_fund_impl.ui.resolver

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.money_market_fund.domain.models.MmfOperationalAvailabilityStatus
import com.renterio.money_market_fund_impl.ui.resolver.ResolverTarget.ResolverTargetBase.ResolverTargetDone
import com.renterio.money_market_fund_impl.ui.resolver.ResolverTarget.ResolverTargetBase.ResolverTargetFailed
import com.renterio.money_market_fund_impl.ui.resolver.ResolverTarget.ResolverStepBase.ResolverStepIdle
import com.renterio.money_market_fund_impl.ui.resolver.ResolverTarget.ResolverTargetBase.ResolverTargetLoading
import com.renterio.platform.lifecycle.emitInScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import app.deposits.status.MmfAvailabilityService

internal class NavigationResolverViewModel(
    private val statusUseCase: MmfAvailabilityService,
) : ViewModel() {
    /**
     * replay = 1 keeps the last target, so a collector that subscribes after the emission, such as
     * a newly started view, still receives it.
     */
    private val statusChannel = MutableSharedFlow<ResolverTarget>(replay = 1)

    val statusFlow: SharedFlow<ResolverTarget> = statusChannel

    init {
        // The request starts as soon as the view model is created, before any collector exists;
        // the replay buffer covers that gap.
        fetchStatus()
    }

    /**
     * Calling this again sends another request, and its target replaces the replayed one.
     */
    fun fetchStatus() {
        viewModelScope.launch {
            val result = statusUseCase.getStatus()
            // A successful status goes to handleStatus and a Failure goes to handleFailure.
            result.onRight(::handleStatus)
            result.onLeft(::handleFailure)
        }
    }

    private fun handleStatus(status: MmfOperationalAvailabilityStatus) {
        when (status) {
            MmfOperationalAvailabilityStatus.ACTIVE -> {
                statusChannel.emitInScope(viewModelScope, ResolverTargetLoading)
            }

            // Both of these statuses lead to the same target.
            MmfOperationalAvailabilityStatus.ON_BOARDING_NOT_STARTED,
            MmfOperationalAvailabilityStatus.NEEDS_DATA -> {
                statusChannel.emitInScope(viewModelScope, ResolverTargetFailed)
            }

            else -> {
                statusChannel.emitInScope(viewModelScope, ResolverStepIdle)
            }
        }
    }

    private fun handleFailure(failure: Failure) {
        // The failure's details are not used; every failure emits the same target.
        statusChannel.emitInScope(viewModelScope, ResolverTargetDone)
    }
}
