/*
 * Builds one of several pieces of screen content, or runs one of two watchlist DAO operations,
 * depending on the integer kind fixed when the object is made. invoke casts its argument and the
 * four captured values to the types that kind expects, so captures of the wrong type fail with
 * ClassCastException only when the function is called. The list kinds return Unit, while kinds 4
 * and 5 return whatever the DAO call returns. The secondary constructors only reorder their
 * arguments into the primary constructor's slots.
 */
package app.fund.details

import activity_feed.view.ActivityFeedRow
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.renterio.activity_feed_impl.ui.feed.ActivityFeedComposables
import com.renterio.banks_impl.ui.consent.ConsentItem
import com.renterio.banks_impl.ui.consent.ProviderStringResources
import com.renterio.money_market_fund_impl.ui.fundDetailsScreen.FundDetailsState
import com.renterio.onboarding.ui.directdebitexplainer.SheetContentItem
import com.renterio.onboarding.ui.directdebitexplainer.SubtitleItem
import com.renterio.onboarding.ui.directdebitexplainer.TitleItem
import com.renterio.onboarding.ui.directdebitexplainer.actionItemContent
import com.renterio.onboarding.ui.directdebitexplainer.bottomSheetLayoutContent
import com.renterio.vrp_impl.ui.manage.edit.ManageLambdaDispatcher
import com.renterio.watchlist.domain.models.WatchlistIcon
import com.renterio.watchlist_impl.data.local.dao.WatchlistDao
import com.renterio.watchlist_impl.data.local.dao.WatchlistDao_Impl
import com.renterio.watchlist_impl.data.local.entities.WatchlistEntity
import com.renterio.watchlist_impl.ui.edit.ImmutableAssetsList
import com.renterio.watchlist_impl.ui.edit.WatchlistAssetItem
import com.renterio.watchlist_impl.ui.edit.WatchlistIconItem
import com.renterio.watchlist_impl.ui.edit.WatchlistTitleItem
import com.renterio.watchlist_impl.ui.edit.bottomSpacerLambda
import com.renterio.watchlist_impl.ui.edit.topSpacerLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Shared lambda body: kinds 0-3 and the default build LazyColumn content, kinds 4 and 5 run a DAO transaction body.
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
class DeclarationState(
    private val kind: Int,
    private val firstCapture: Any?,
    private val secondCapture: Any?,
    private val thirdCapture: Any?,
    private val fourthCapture: Any?,
) : Function1<Any?, Any?> {
    /**
     * Fund details constructor with kind fixed at 0: state goes to the first slot, secondCapture
     * to the second, onLearnMoreClick to the third and fourthCapture to the fourth; the two
     * FundDetailsState values play different roles in kind 0.
     */
    constructor(state: FundDetailsState, onLearnMoreClick: Function3<*, *, *, *>, fourthCapture: Function0<*>, secondCapture: FundDetailsState) : this(0, state, secondCapture, onLearnMoreClick, fourthCapture)

    /**
     * General constructor whose parameter order differs from the slot order, e.g.
     * DeclarationState(a, b, f, c, 3) stores first = a, second = b, third = c, fourth = f, so a
     * callback passed third here lands in the fourth slot.
     */
    constructor(firstCapture: Any?, secondCapture: Any?, fourthCapture: Function0<*>?, thirdCapture: Any?, kind: Int) : this(kind, firstCapture, secondCapture, thirdCapture, fourthCapture)

    /**
     * Kinds 0 to 3 and the default fall through to the final return Unit; kinds 4 and 5 return
     * early with the DAO result, taking the argument as the coroutine Continuation.
     */
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> run {
                val lazyList = argument as LazyListScope
                val state = this@DeclarationState.firstCapture as FundDetailsState
                val stateSecond = this@DeclarationState.secondCapture as FundDetailsState
                // The order of item calls is the on-screen order: header, rate, learn-more
                // breakdown, about, investor info, then the optional deposit button.
                lazyList.item { ComposableLambdaHolder.Header() }
                // Values are read from the state once, while the list content is built, and each
                // item lambda captures that snapshot.
                val varAnnualRate = state.varAnnualRate
                lazyList.item { VarAnnualRate(varAnnualRate) }

                val onLearnMoreClick = this@DeclarationState.thirdCapture as Function3<*, *, *, *>
                lazyList.item { LearnMoreBreakdownItem(onLearnMoreClick) }
                val about = state.about
                // The same learn-more callback is handed to both the breakdown item and the About
                // item.
                lazyList.item { About(about, onLearnMoreClick) }

                val investorInfo = state.investorInfo
                val onClick = this@DeclarationState.fourthCapture as Function0<*>
                lazyList.item { InvestorInfo(investorInfo, onClick) }

                // Whether the deposit button appears depends on the first state, but its loading
                // flag and click handler come from the second state.
                if (state.shouldShowDepositButton) {
                    val isLoading = stateSecond.isLoading
                    val onDepositClick = stateSecond.onStartClick

                    lazyList.item {
                        LearnMoreButtonItem(onDepositClick, isLoading)
                    }
                }
            }
            1 -> run {
                val lazyList = argument as LazyListScope
                val feed = firstCapture as LazyPagingItems<ActivityFeedRow>
                val lazyListState = secondCapture as LazyListState
                val onFeedItemClickedState = thirdCapture as Function1<*, *>
                val onVrpBannerClickedState = fourthCapture as Function0<*>
                // peek reads each loaded row without triggering a page load; a null placeholder
                // matches neither branch and adds no item.
                val count = feed.itemCount
                for (i in 0 until count) {
                    val item = feed.peek(i)
                    if (item is ActivityFeedRow.Header) {
                        // Headers are keyed by their date text, and LazyColumn requires keys to be
                        // unique, so each date should head only one group; the optional banner
                        // item that follows has no key.
                        lazyList.stickyHeader(key = item.date.toString()) {
                            ActivityFeedComposables.header(item, lazyListState)
                        }
                        if (item.shouldAddBanner) {
                            lazyList.item {
                                ActivityFeedComposables.vrpBanner(onVrpBannerClickedState)
                            }
                        }
                    } else if (item is ActivityFeedRow.ActivityFeedItemView) {
                        val key = item.id
                        // The feed item gets the paging list and index rather than the row, so the
                        // composable reads the row itself.
                        lazyList.item(key = key) {
                            ActivityFeedComposables.feedItem(
                                state = feed,
                                index = i,
                                onFeedItemClicked = onFeedItemClickedState
                            )
                        }
                    }
                }
                // A loading row is added at the end only while the next page is being appended.
                if (feed.loadState.append is LoadState.Loading) {
                    lazyList.item { ActivityFeedComposables.loadingItem() }
                }
            }
            2 -> run {
                val lazyList = argument as LazyListScope
                // Kind 2 adds a single consent row built from the bank logo, display name, string
                // resources and click callback.
                val bankLogo = firstCapture as String
                val bankDisplayName = secondCapture as String
                val strings = thirdCapture as ProviderStringResources
                val onClick = fourthCapture as Function1<*, *>
                lazyList.item {
                    ConsentItem(
                        bankLogo,
                        bankDisplayName,
                        strings,
                        onClick
                    )
                }
            }
            // Kind 3 adds five rows in fixed order; the sheet state sits in the third slot and the
            // more-info callback in the fourth.
            3 -> run {
                val lazyList = argument as LazyListScope
                val countryCode = firstCapture as String
                val scope = secondCapture as CoroutineScope
                val onMoreInfoClick = fourthCapture as Function0<*>
                val sheetState = thirdCapture as ModalBottomSheetState
                lazyList.item {
                    bottomSheetLayoutContent()
                }
                lazyList.item {
                    TitleItem(countryCode)
                }
                lazyList.item {
                    actionItemContent()
                }
                lazyList.item {
                    SubtitleItem(countryCode)
                }
                lazyList.item {
                    SheetContentItem(
                        scope = scope,
                        onMoreInfoClicked = onMoreInfoClick,
                        sheetState = sheetState
                    )
                }
            }
            // Kind 4 passes the three lists to the DAO default method in slot order: second,
            // third, fourth.
            4 -> {
                // Room transaction body: runs the interface's default implementation on the generated DAO
                val dao = firstCapture as WatchlistDao_Impl
                return WatchlistDao.DefaultImpls.replaceCrossRefs(
                    dao,
                    secondCapture as List<*>,
                    thirdCapture as List<*>,
                    fourthCapture as List<*>,
                    argument as Continuation<*>
                )
            }
            5 -> {
                val dao = firstCapture as WatchlistDao_Impl
                // Kind 5 expects a WatchlistEntity in the second slot and lists in the third and
                // fourth slots.
                return WatchlistDao.DefaultImpls.insertWatchlistWithCrossRefs(
                    dao,
                    secondCapture as WatchlistEntity,
                    thirdCapture as List<*>,
                    fourthCapture as List<*>,
                    argument as Continuation<*>
                )
            }
            else -> run {
                // Any kind other than 0 to 5, negative values included, builds the watchlist edit
                // list.
                val lazyList = argument as LazyListScope
                val watchlistAssets = firstCapture as ImmutableAssetsList
                val icon = secondCapture as WatchlistIcon
                val name = thirdCapture as String
                val onRemoveAssetPressed = fourthCapture as Function1<*, *>
                // The icon sits between a top and a bottom spacer, followed by the title and then
                // one row per asset.
                lazyList.item {
                    topSpacerLambda()
                }
                lazyList.item {
                    WatchlistIconItem(icon = icon)
                }
                lazyList.item {
                    bottomSpacerLambda()
                }
                lazyList.item {
                    WatchlistTitleItem(name = name)
                }
                // Each asset row is keyed through ManageLambdaDispatcher(14), so rows keep their
                // identity when assets are removed; the same remove callback is shared by every
                // row.
                lazyList.items(
                    items = watchlistAssets.assets,
                    key = ManageLambdaDispatcher(14)
                ) { asset ->
                    WatchlistAssetItem(asset, onRemoveAssetPressed)
                }
            }
        }
        // Shared Unit result for the list-building kinds.
        return Unit
    }
}
