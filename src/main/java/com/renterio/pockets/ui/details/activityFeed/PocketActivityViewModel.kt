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
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import feed2.FeedLoadTrace

internal class PocketActivityViewModel(
    private val pocketFeedLoadPerformanceTrace: FeedLoadTrace,
    private val analyticsUseCase: AnalyticsTracker,
    private val getVrpStatusUseCase: GetVrpStatusUseCase,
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
                data.getNonMmfBannerTypeUseCase { nonMmfBannerType ->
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
                    accounts = data.accountsRepository.getAccounts()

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
