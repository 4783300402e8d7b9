package com.renterio.pockets.ui.details.activityFeed

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.renterio.account.domain.models.Account
import com.renterio.pockets.ui.details.activityFeed.timeline.Transaction
import com.renterio.pockets.ui.list.PocketType
import com.renterio.vrp_public.domain.usecases.GetVrpStatusUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import com.renterio.core.getRightOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import feed2.FeedLoadTrace
import com.renterio.core.onRight
import com.renterio.vrp_public.domain.models.VrpBannerStatus
import logging.Logger

internal class PocketActivityViewModel(
    val performance: FeedLoadTrace,
    private val analyticsUseCase: AnalyticsTracker,
    val getVrpStatusUseCase: GetVrpStatusUseCase,
    val data: PocketActivityData
) : ViewModel() {

    private val mutableState = MutableStateFlow(PocketActivityState())
    val state = mutableState.asStateFlow()

    private val events = MutableSharedFlow<PocketActivityNavigation>()
    val eventFlow = events.asSharedFlow()

    private var accounts: List<Account> = emptyList()

    private var accountsFlow: SharedFlow<List<Account>>? = null

    /**
     * Primary pockets resolve the banner type first and load the feed afterwards in the same
     * coroutine. Other types load straight away.
     */
    fun fetchPocketStatus() {
        if (data.pocketType == PocketType.PRIMARY) {
            viewModelScope.launch {
                data.getNonMmfBannerTypeUseCase().onRight { nonMmfBannerType ->
                    mutableState.update { it.copy(nonMmfBannerType = nonMmfBannerType) }
                }
                loadFeedItems()
            }
        } else {
            loadFeedItems()
        }
    }

    /**
     * The flow has no replay, so the event is dropped if nothing is collecting when it is emitted.
     */
    fun onMmfFeedItemClick(transaction: Transaction) {
        viewModelScope.launch {
            events.emit(PocketActivityNavigation.Navigation.ToTransactionTimeline(transaction.id))
        }
    }

    /**
     * A visible VRP status offers the VRP banner, whose tap opens the VRP intro; a hidden one takes
     * it away.
     */
    fun onVrpStatus(status: VrpBannerStatus) {
        val banner = if (status == VrpBannerStatus.VISIBLE) {
            PocketBanner.Vrp { viewModelScope.launch { events.emit(PocketActivityNavigation.Navigation.VrpIntro) } }
        } else {
            null
        }
        mutableState.update { it.copy(banner = banner, shouldShowVrpBanner = banner != null) }
    }

    /**
     * A status that could not be read shows no VRP banner.
     */
    fun onVrpFail(error: Throwable) {
        Logger.d(error)
        onVrpStatus(VrpBannerStatus.HIDDEN)
    }

    fun loadFeedItems() {
        when (data.pocketType) {
            PocketType.MONEY_MARKET_FUND -> {
                data.investmentsFeedRepository
                    .fetchFeedsGroup(data.id)
                    .catch {
                        emit(PagingData.empty())
                    }.cachedIn(viewModelScope)
                    .onEach { pagination ->
                        mutableState.update {
                            it.copy(
                                shouldRenderFeed = true,
                                mmfFeed = MmfFeed(pagination)
                            )
                        }
                    }
                    .launchIn(viewModelScope)
            }

            // These types only load the accounts and flag the feed for rendering; mmfFeed stays
            // null.
            PocketType.PRIMARY, PocketType.SAVINGS,
            PocketType.INTEREST, PocketType.CARD -> {
                viewModelScope.launch {
                    accounts = data.accountsRepository.observeAccounts().first().getRightOrNull().orEmpty()

                    mutableState.update { state ->
                        state.copy(shouldRenderFeed = true)
                    }
                }
            }

            // Unknown pockets never set shouldRenderFeed, so the feed stays hidden.
            PocketType.UNKNOWN -> Unit
        }
    }
}
