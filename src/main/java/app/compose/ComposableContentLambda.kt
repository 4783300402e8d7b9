/*
 * Re-runs one of many composable calls from a single Function2 object. The stored functionIndex
 * picks a branch, and the three Any? slots are cast to that callee's parameter types. The Composer
 * given to invoke is passed straight through. The secondary constructor only reorders its
 * arguments: ComposableContentLambda(a, true, c, b, 5, 3) stores param4 = 5, functionIndex = 3,
 * param1 = a, param2 = b and param3 = c. Whoever builds an instance must fill the slots in the
 * order the chosen branch reads them.
 */
package app.compose

import J0.a_2
import Y4.a_2 as ChartConfig
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.backicon.TitleAppBar
import config.defaults.ArticleComposables
import app.alnenia.ui.AlneNiaScreen
import c0.m_2
import app.calculator.FundSectionsScreen
import briteren.BriteRenInterestSheet
import app.briteren.BriteRenInterestState
import com.renterio.app.features.investments.view.fragments.nativeflow.FundInstrumentAction
import com.renterio.app.features.investments.view.model.FundInstrumentView
import com.renterio.cash_isa_impl.ui.maxwithdrawals.MaxWithdrawalsState
import com.renterio.home.ui.home.kyc.KycBannerTapHandler
import com.renterio.home.ui.home.kyc.KycTileState
import com.renterio.home.ui.home.wealth_breakdown.WealthBreakdownActions
import com.renterio.home.ui.home.wealth_breakdown.WealthBreakdownUiState
import com.renterio.investments.order.common.domain.models.FreeTradesInfo
import com.renterio.investments.stocks.instrument.ui.fragment.StockInstrumentParamsProvider
import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentView
import com.renterio.money_market_fund_impl.ui.explainerScreen.MmfExplainerState
import com.renterio.recurring_deposits.domain.models.SolsaTiaFeatureType
import com.renterio.recurring_deposits.ui.models.AmountInput
import com.renterio.recurring_deposits.ui.models.FundingSourceInfo
import com.renterio.recurring_deposits_impl.ui.feed.FeedItemType
import com.renterio.recurring_deposits_impl.ui.stocks.StockItem
import com.renterio.spend.domain.models.spendTracker.SpendCategoryDetails
import com.renterio.spend.ui.models.alneNia.AlneNiaClickEvents
import com.renterio.spend.ui.models.alneNia.AlneNiaView
import com.renterio.spend.ui.models.spendTracker.PeriodSelection
import com.renterio.spend.ui.models.spendTracker.SpendTrackerOverviewGraph
import com.renterio.spend.ui.models.spendTracker.SpendTransactionDetailsView
import com.renterio.utilities.datetime.RelativeTime
import com.renterio.vrp_impl.ui.manage.AccountInfo
import com.renterio.vrp_impl.ui.manage.BankInfo
import com.renterio.vrp_impl.ui.manage.PaymentRules
import com.renterio.watchlist.domain.models.WatchlistIcon
import compliance.tile.RiskReviewTile
import f0.n_2
import feeditem.FeedItem
import app.ui.investments.FreeTradesUi
import fundinstrument.FundInstrumentScreen
import java.time.LocalDateTime
import app.compose.lambdas.BranchedLambda
import app.compose.lambdas.ExplainerScreen
import lw.j0_2
import app.markethours3.MarketHours2
import app.briteren.maxwithdrawals.MaxWithdrawalsContent
import news.article.Article
import promo.PromoCard
import promo.PromoCardState
import q1.b_2
import recurring.ActionButton
import app.recurring.compose.AmountInputSection
import recurring.FundingSourceRow
import synodex.PocketSource
import spend.DetailsScreen
import app.spend.SpendCategoryViews
import app.spend.SpendTrackerContentKt
import app.spend.SpendTrackerScreensKt
import stockinstrument.StockInstrumentContent
import app.feed.ui.StockItemViews
import app.consent.limits.DepositLimits
import vrp.ManageContent
import app.sizing.SpacingSpec
import app.sizing.WatchlistIconView
import wealthbreakdown.WealthBreakdownState
import app.investments.briteren.BriteRenWithdrawalState
import withdrawal.WithdrawalSheet

/**
 * Restart lambda shared by several composables; [functionIndex] selects which one is re-invoked
 * with the captured arguments.
 */
class ComposableContentLambda(
    @JvmField val param4: Int,
    @JvmField val functionIndex: Int,
    @JvmField val param1: Any?,
    @JvmField val param2: Any?,
    @JvmField val param3: Any?,
) : Function2<Composer, Int, Unit> {

    // The boolean only tells this overload apart from the primary constructor.
    constructor(
        param1: Any?,
        marker: Boolean,
        param3: Any?,
        param2: Any?,
        param4: Int,
        functionIndex: Int,
    ) : this(param4, functionIndex, param1, param2, param3)

    /**
     * Every branch passes `param4 or 1` to updateChangedFlags, which turns bit 0 on: a stored 6
     * becomes 7, and a stored 7 stays 7. The incoming changed argument is not used by any branch.
     * A slot that holds the wrong type, or holds null where a non-null type is cast, throws at the
     * cast here.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Indices 0 to 28 each have their own branch. Any other value, including negatives and 29
        // or above, reaches the final else branch and its casts.
        when (functionIndex) {
            // Slots pass in stored order. The j0_2 cast checks only the class, because its type
            // argument is a star projection.
            0 -> AccountCreatedConfirmationViewModel.TransactionsPagingScreen(
                param1 as j0_2<*>,
                param2 as () -> Unit,
                param3 as Modifier,
                composer,
                updateChangedFlags(param4 or 1),
            )
            // Slots pass in stored order. The third slot must hold an AlneNiaClickEvents, not a
            // lambda.
            1 -> AlneNiaScreen(
                param1 as AlneNiaView.State.AlneNia,
                param2 as () -> Unit,
                param3 as AlneNiaClickEvents,
                composer,
                updateChangedFlags(param4 or 1),
            )
            // Here param3 is read before param2. The Modifier stored third becomes the second
            // argument, and the callback comes from the second slot.
            2 -> ExplainerScreen(
                param1 as MmfExplainerState,
                param3 as Modifier,
                param2 as () -> Unit,
                composer,
                updateChangedFlags(param4 or 1),
            )
            // The Function3 cast uses star projections, so only the arity is checked at runtime.
            // Here param2 is cast to J0's a_2, not to the ChartConfig alias.
            3 -> SpendTrackerScreensKt.renderScreen(
                param1 as m_2,
                param2 as a_2,
                param3 as Function3<*, *, *, *>,
                composer,
                updateChangedFlags(param4 or 1),
            )
            // Both remaining slots are cast to Modifier, and param3 is passed ahead of param2.
            // Swapping the two stored Modifiers therefore swaps which position each one lands in.
            4 -> SpendCategoryViews.drawCategoryIcon(
                param1 as SpendCategoryDetails,
                param3 as Modifier,
                param2 as Modifier,
                composer,
                updateChangedFlags(param4 or 1),
            )
            // Slots pass in stored order.
            5 -> SpendTrackerContentKt.showOverviewGraph(
                param1 as SpendTrackerOverviewGraph,
                param2 as ChartConfig,
                param3 as PeriodSelection,
                composer,
                updateChangedFlags(param4 or 1),
            )
            // Two () -> Unit callbacks come from param2 and param3. The cast cannot tell them
            // apart, so only their slot order decides which goes where.
            6 -> DetailsScreen(
                param1 as SpendTransactionDetailsView.State,
                param2 as () -> Unit,
                param3 as () -> Unit,
                composer,
                updateChangedFlags(param4 or 1),
            )
            // Both LocalDateTime values pass in stored order. A null in either slot fails the
            // non-null cast.
            7 -> MarketHours2.MarketHoursPopup(
                param1 as LocalDateTime,
                param2 as LocalDateTime,
                param3 as Modifier,
                composer,
                updateChangedFlags(param4 or 1),
            )
            // The cast checks for String[]. copyOf then gives the callee a fresh array, so writes
            // into it never reach the stored param1. The String comes from param3, and param2
            // supplies the callback.
            8 -> FundSectionsScreen.showSections(
                (param1 as Array<String>).copyOf(),
                param3 as String,
                param2 as () -> Unit,
                composer,
                updateChangedFlags(param4 or 1),
            )
            // The state comes from param1, the Modifier from param3 goes second, and the callback
            // from param2 goes last.
            9 -> BriteRenInterestSheet(
                param1 as BriteRenInterestState,
                param3 as Modifier,
                param2 as () -> Unit,
                composer,
                updateChangedFlags(param4 or 1),
            )
            // Uses the same slot layout as index 9, but param1 must be a BriteRenWithdrawalState.
            10 -> WithdrawalSheet(
                param1 as BriteRenWithdrawalState,
                param3 as Modifier,
                param2 as () -> Unit,
                composer,
                updateChangedFlags(param4 or 1),
            )
            // Both action slots are cast to FundInstrumentAction, so only their stored order tells
            // them apart.
            11 -> FundInstrumentScreen(
                param1 as FundInstrumentView.State,
                param2 as FundInstrumentAction,
                param3 as FundInstrumentAction,
                composer,
                updateChangedFlags(param4 or 1),
            )
            // As with index 11, two slots share one type and keep their stored order.
            12 -> StockInstrumentContent(
                param1 as StockInstrumentView.State,
                param2 as StockInstrumentParamsProvider,
                param3 as StockInstrumentParamsProvider,
                composer,
                updateChangedFlags(param4 or 1),
            )
            // The parameter type of the (PaymentRules) -> Unit cast is erased, so only a
            // one-argument function is checked.
            13 -> ManageContent(
                param1 as BankInfo,
                param2 as AccountInfo,
                param3 as (PaymentRules) -> Unit,
                composer,
                updateChangedFlags(param4 or 1),
            )
            // The PaymentRules callback comes first, from param1, then the rules value from
            // param2, then the Modifier from param3.
            14 -> DepositLimits(
                param1 as (PaymentRules) -> Unit,
                param2 as PaymentRules,
                param3 as Modifier,
                composer,
                updateChangedFlags(param4 or 1),
            )
            // The LazyListState from param3 is passed before the callback from param2.
            15 -> TitleAppBar(
                param1 as String,
                param3 as LazyListState,
                param2 as () -> Unit,
                composer,
                updateChangedFlags(param4 or 1),
            )
            // Slots pass in stored order: state, ScrollState, Modifier.
            16 -> MaxWithdrawalsContent.WithdrawalsBanner(
                param1 as MaxWithdrawalsState,
                param2 as ScrollState,
                param3 as Modifier,
                composer,
                updateChangedFlags(param4 or 1),
            )
            // Slots pass in stored order, with the middle slot cast to String.
            17 -> MaxWithdrawalsContent.TitleWithBody(
                param1 as n_2,
                param2 as String,
                param3 as b_2,
                composer,
                updateChangedFlags(param4 or 1),
            )
            // The KycBannerTapHandler from param2 is passed last, after the Modifier from param3.
            18 -> RiskReviewTile(
                param1 as KycTileState.PeriodicReview,
                param3 as Modifier,
                param2 as KycBannerTapHandler,
                composer,
                updateChangedFlags(param4 or 1),
            )
            // The BranchedLambda from param2 is passed last, after the Modifier from param3.
            19 -> ArticleComposables.ArticleCard(
                param1 as Article,
                param3 as Modifier,
                param2 as BranchedLambda,
                composer,
                updateChangedFlags(param4 or 1),
            )
            // Both String slots pass in stored order, so their positions decide which string is
            // which argument.
            20 -> ArticleComposables.ArticleSourceRow(
                param1 as String,
                param2 as String,
                param3 as RelativeTime,
                composer,
                updateChangedFlags(param4 or 1),
            )
            // Slots pass in stored order, with the callback before the Modifier.
            21 -> FreeTradesUi(
                param1 as FreeTradesInfo,
                param2 as () -> Unit,
                param3 as Modifier,
                composer,
                updateChangedFlags(param4 or 1),
            )
            // Slots pass in stored order: UI state, actions, Modifier.
            22 -> WealthBreakdownState(
                param1 as WealthBreakdownUiState,
                param2 as WealthBreakdownActions,
                param3 as Modifier,
                composer,
                updateChangedFlags(param4 or 1),
            )
            // Slots pass in stored order, and param3 must be a SolsaTiaFeatureType.
            23 -> FundingSourceRow(
                param1 as FundingSourceInfo,
                param2 as String,
                param3 as SolsaTiaFeatureType,
                composer,
                updateChangedFlags(param4 or 1),
            )
            // The List<*> cast checks only that param2 is a List; its elements are not checked
            // here.
            24 -> AmountInputSection(
                param1 as AmountInput,
                param2 as List<*>,
                param3 as (AmountInput) -> Unit,
                composer,
                updateChangedFlags(param4 or 1),
            )
            // The callback from param2 is passed last, after the Modifier from param3.
            25 -> ActionButton(
                param1 as String,
                param3 as Modifier,
                param2 as () -> Unit,
                composer,
                updateChangedFlags(param4 or 1),
            )
            // Uses the same layout as the final else branch, with the PocketSource in param2.
            26 -> FeedItem(
                param1 as FeedItemType,
                param2 as PocketSource,
                param3 as Modifier,
                composer,
                updateChangedFlags(param4 or 1),
            )
            // As with index 25, the Modifier from param3 is passed before the callback from
            // param2.
            27 -> PromoCard.Content(
                param1 as PromoCardState,
                param3 as Modifier,
                param2 as () -> Unit,
                composer,
                updateChangedFlags(param4 or 1),
            )
            // Slots pass in stored order: icon, SpacingSpec, Modifier. After this branch, the else
            // branch takes every index not listed.
            28 -> WatchlistIconView.drawIcon(
                param1 as WatchlistIcon,
                param2 as SpacingSpec,
                param3 as Modifier,
                composer,
                updateChangedFlags(param4 or 1),
            )
            else -> StockItemViews.renderItemRow(
                param1 as StockItem,
                param2 as PocketSource,
                param3 as Modifier,
                composer,
                updateChangedFlags(param4 or 1),
            )
        }
    }
}
