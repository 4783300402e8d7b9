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
import androidx.paging.map
import com.renterio.app.features.savings.view.models.PocketColorEnum
import com.renterio.pockets.domain.models.FeedType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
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
     * The pocket's feed as the activity list shows it, in the pocket's colour with month
     * separators; set when a non-MMF pocket's feed loads.
     */
    var feedPagingData: Flow<PagingData<FeedItem2>>? = null
        private set

    init {
        fetchPocketStatus()
    }

    /**
     * A row with more to see: an AUM rebate opens its details, a combo saver's deposit its saver.
     */
    fun onFeedItemClick(item: FeedItem2.PocketFeedItem) {
        viewModelScope.launch {
            events.emit(
                if (item.feedType == FeedType.AUM_REBATE) PocketActivityNavigation.Navigation.ToAumDetails(item.id)
                else PocketActivityNavigation.Navigation.ToComboSaver(item.id, data.id)
            )
        }
    }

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
     * The transaction is kept on the device for its timeline, which reads it by id. The flow has no
     * replay, so the event is dropped if nothing is collecting when it is emitted.
     */
    fun onMmfFeedItemClick(transaction: Transaction) {
        viewModelScope.launch {
            data.transactionRepository.saveTransaction(transaction)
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

            // These types load the accounts, for the pocket's colour, and the pocket's feed, then flag
            // the feed for rendering; mmfFeed stays null.
            PocketType.PRIMARY, PocketType.SAVINGS,
            PocketType.INTEREST, PocketType.CARD -> {
                viewModelScope.launch {
                    accounts = data.accountsRepository.observeAccounts().first().getRightOrNull().orEmpty()
                    val color = PocketColorEnum.getFromString(accounts.firstOrNull { it.id == data.id }?.color).colorAttr
                    feedPagingData = data.feedRepository.getFeed(data.id)
                        .map { page -> page.map { it.toFeedItem(color) }.addSeparator() }
                        .cachedIn(viewModelScope)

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
