/*
 * Replays one of 30 composables when Compose restarts a scope, using a single Function2 type that
 * keeps three untyped captured arguments, a changed-flags mask and a screenIndex that selects the
 * target. invoke takes the Composer from its first parameter, ignores the second, and picks the
 * composable by screenIndex. It casts each captured argument to that composable's parameter type
 * and passes the mask with its lowest bit set. Each index needs arguments of the matching types,
 * because a mismatch fails at the cast.
 */
package com.renterio.subscription_impl.view.ui.confirmation

import activityfeed.FeedView
import address.AboutYouContent
import allowance.IsaAllowanceSection
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.focus.FocusRequester
import brain.BrainTabRow
import brain.ClickableSummaryHeader
import briteren.BriteRenScreen
import briteren.ui2.BriteRenState
import app.subscription.ui.ChecklistScreen
import checklist.showPlanAppBar
import collections.ImmutableList
import com.renterio.brain.ui.new_brain.BrainSummaryView
import com.renterio.brain.ui.new_brain.BrainView
import com.renterio.onboarding.ui.aboutyou.AboutYouView
import com.renterio.pockets.ui.details.briteRen.IsaAllowanceState
import com.renterio.pockets.ui.details.briteRen.models.InterestBreakdownState
import com.renterio.subscription_impl.view.models.confirmation.ConfirmationView
import com.renterio.quasarex.ui.tracker.TrackerView
import com.renterio.transfer_impl.ui.confirmation.ConfirmationContent
import com.renterio.transfer_impl.ui.manual_bank_transfer.details.CopyableDetailRow
import com.renterio.transfer_impl.ui.setup.AmountInputField
import com.renterio.transfer_impl.ui.setup.PickerList
import com.renterio.transfer_impl.ui.setup.TransferSetupScreen
import com.renterio.transfer_impl.ui.setup.models.AmountInputState
import com.renterio.transfer_impl.ui.setup.models.SelectorState
import com.renterio.transfer_impl.ui.setup.models.TransferSetupView
import com.renterio.transfer_impl.ui.success.ActionButtons
import com.renterio.transfer_impl.ui.success.SuccessScreen
import com.renterio.transfer_impl.ui.success.models.SuccessView
import com.renterio.ui.compose.appbar.showContentBox
import com.renterio.ui.compose.textfield.AssistiveTextType
import com.renterio.ui.compose.textfield.SearchTextField
import com.renterio.ui.compose.toast.SnackBarState
import com.renterio.dorvavio.stocks.ui.StocksList
import com.renterio.dorvavio.stocks.ui.StocksScreen
import com.renterio.dorvavio.stocks.ui.StocksUiState
import com.renterio.vrp_impl.ui.manage.CtaState
import com.renterio.vrp_impl.ui.manage.consent.CtaSurface
import com.renterio.vrp_impl.ui.manage.edit.EditMandate
import com.renterio.vrp_impl.ui.manage.edit.EditMandateState
import com.renterio.vrp_impl.ui.unsupportedBanks.UnsupportedBanksScreen
import com.renterio.vrp_impl.ui.unsupportedBanks.UnsupportedBanksState
import com.renterio.watchlist_impl.ui.edit.EditWatchlistView
import com.renterio.youraccount_impl.view.fragments.SettingsItems
import constraint.ConstrainedRef
import constraint.ConstraintScope
import app.di.modules3.DeleteAssetDialog
import app.di.modules3.EditListAppBar
import feed.feedSectionWithCta
import interest.interestBreakdown
import layout.ContentScope
import layout.PaddingValues
import lazylist.LazyListState
import material.SnackbarData
import subscription.missions.RemainingMissions
import missions.RemainingMissionsList
import modifier.Modifier2
import snackbar.SnackBar
import textfield.showAssistiveText

/**
 * Restart lambda that calls one of several composables, picked by [screenIndex],
 * with the captured arguments and the updated changed flags.
 */
class ComposeScreenLambda(
    val changedFlags: Int,
    val screenIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?
) : Function2<Any?, Any?, Unit> {

    /**
     * Stores its parameters in a different order: the second parameter becomes thirdArg and the
     * lambda becomes secondArg. For example, ComposeScreenLambda(a, b, c, 0, 2) reaches
     * CopyableDetailRow(a, b, c) through the thirdArg/secondArg order used at index 2.
     */
    constructor(
        firstArg: Any?,
        thirdArg: Any?,
        secondArg: () -> Unit,
        changedFlags: Int,
        screenIndex: Int
    ) : this(changedFlags, screenIndex, firstArg, secondArg, thirdArg)

    /**
     * Fixes screenIndex at 15 and rotates the lambdas, so the field firstArg holds the third
     * parameter. Index 15 calls SettingsItems(secondArg, thirdArg, firstArg), which undoes the
     * rotation, so SettingsItems gets the lambdas in constructor order.
     */
    constructor(
        firstArg: () -> Unit,
        secondArg: () -> Unit,
        thirdArg: () -> Unit,
        changedFlags: Int
    ) : this(changedFlags, 15, thirdArg, firstArg, secondArg)

    /**
     * Generic casts such as ImmutableList<Nothing> or function types can't be checked at runtime,
     * so only the raw type is verified here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        // Only p1 is read, and it must be the Composer; p2 is never used.
        val composer = p1 as Composer
        // Indexes 0 to 28 have their own branch, and every other value, negatives included, falls
        // through to BrainTabRow. In each branch, `changedFlags or 1` sets bit 0 before
        // updateChangedFlags runs, so a mask of 6 is passed on as updateChangedFlags(7).
        when (screenIndex) {
            0 -> ConfirmationScreen(firstArg as ConfirmationView.State, secondArg as () -> Unit, thirdArg as () -> Unit, composer, updateChangedFlags(changedFlags or 1))
            1 -> ConfirmationContent(firstArg as PaddingValues, secondArg as com.renterio.transfer_impl.ui.confirmation.models.ConfirmationView.State, thirdArg as (Any?) -> Unit, composer, updateChangedFlags(changedFlags or 1))
            // thirdArg is passed as the second argument, and secondArg is cast to a nullable
            // lambda, so a captured null reaches the composable instead of failing the cast.
            2 -> CopyableDetailRow(firstArg as String, thirdArg as String, secondArg as (() -> Unit)?, composer, updateChangedFlags(changedFlags or 1))
            3 -> AmountInputField(firstArg as ContentScope, secondArg as AmountInputState, thirdArg as ((Any?) -> Unit)?, composer, updateChangedFlags(changedFlags or 1))
            // Non-null casts such as SelectorState throw if the captured value is null.
            4 -> PickerList(firstArg as ImmutableList<Nothing>, secondArg as SelectorState, thirdArg as (Any?) -> Unit, composer, updateChangedFlags(changedFlags or 1))
            5 -> TransferSetupScreen(firstArg as TransferSetupView.State, secondArg as (() -> Unit)?, thirdArg as ((Any?) -> Unit)?, composer, updateChangedFlags(changedFlags or 1))
            6 -> SuccessScreen(firstArg as SuccessView.State, secondArg as Modifier2?, thirdArg as ((Any?) -> Unit)?, composer, updateChangedFlags(changedFlags or 1))
            7 -> ActionButtons(firstArg as ContentScope, secondArg as SuccessView.State, thirdArg as (Any?) -> Unit, composer, updateChangedFlags(changedFlags or 1))
            // thirdArg must hold a @Composable lambda that showContentBox places inside the
            // constrained area.
            8 -> showContentBox(firstArg as ConstraintScope, secondArg as ConstrainedRef, thirdArg as @Composable () -> Unit, composer, updateChangedFlags(changedFlags or 1))
            9 -> SearchTextField(firstArg as String, secondArg as (Any?) -> Unit, thirdArg as FocusRequester, composer, updateChangedFlags(changedFlags or 1))
            // StocksScreen takes the thirdArg callback before the secondArg lambda, the reverse of
            // the field order.
            10 -> StocksScreen(firstArg as StocksUiState, thirdArg as ((Any?) -> Unit)?, secondArg as (() -> Unit)?, composer, updateChangedFlags(changedFlags or 1))
            11 -> StocksList(firstArg as ContentScope, secondArg as ImmutableList<Nothing>, thirdArg as (Any?) -> Unit, composer, updateChangedFlags(changedFlags or 1))
            12 -> CtaSurface(firstArg as CtaState, secondArg as Modifier2?, thirdArg as (Any?) -> Unit, composer, updateChangedFlags(changedFlags or 1))
            13 -> EditMandate(firstArg as EditMandateState, secondArg as (() -> Unit)?, thirdArg as ((Any?) -> Unit)?, composer, updateChangedFlags(changedFlags or 1))
            14 -> UnsupportedBanksScreen(firstArg as UnsupportedBanksState, secondArg as () -> Unit, thirdArg as ((Any?) -> Unit)?, composer, updateChangedFlags(changedFlags or 1))
            // Receives the three lambdas in the order (secondArg, thirdArg, firstArg) that the
            // four-parameter constructor sets up.
            15 -> SettingsItems(secondArg as () -> Unit, thirdArg as () -> Unit, firstArg as () -> Unit, composer, updateChangedFlags(changedFlags or 1))
            16 -> EditListAppBar(firstArg as LazyListState, secondArg as () -> Unit, thirdArg as Modifier2?, composer, updateChangedFlags(changedFlags or 1))
            17 -> DeleteAssetDialog(firstArg as EditWatchlistView.DialogState, secondArg as () -> Unit, thirdArg as (Any?) -> Unit, composer, updateChangedFlags(changedFlags or 1))
            // Swaps the order the same way as index 10: the (Any?) -> Unit callback comes from
            // thirdArg and the plain lambda from secondArg.
            18 -> feedSectionWithCta(firstArg as FeedView.FeedUiState, thirdArg as (Any?) -> Unit, secondArg as () -> Unit, composer, updateChangedFlags(changedFlags or 1))
            19 -> IsaAllowanceSection(firstArg as IsaAllowanceState, secondArg as () -> Unit, thirdArg as Modifier2?, composer, updateChangedFlags(changedFlags or 1))
            20 -> showAssistiveText(firstArg as ContentScope, secondArg as String?, thirdArg as AssistiveTextType, composer, updateChangedFlags(changedFlags or 1))
            21 -> interestBreakdown(firstArg as InterestBreakdownState, secondArg as () -> Unit, thirdArg as Modifier2?, composer, updateChangedFlags(changedFlags or 1))
            22 -> SnackBar(firstArg as SnackbarData, secondArg as Modifier2?, thirdArg as SnackBarState?, composer, updateChangedFlags(changedFlags or 1))
            // Modifier2 comes from thirdArg and the click lambda from secondArg.
            23 -> BriteRenScreen(firstArg as BriteRenState, thirdArg as Modifier2?, secondArg as () -> Unit, composer, updateChangedFlags(changedFlags or 1))
            // thirdArg must be a two-argument callback, unlike the single-argument callbacks in
            // the other branches.
            24 -> AboutYouContent(firstArg as AboutYouView.AboutYouState, thirdArg as (Any?, Any?) -> Unit, secondArg as () -> Unit, composer, updateChangedFlags(changedFlags or 1))
            25 -> ChecklistScreen(firstArg as TrackerView.TrackerUiState, secondArg as Modifier2?, thirdArg as (Any?) -> Unit, composer, updateChangedFlags(changedFlags or 1))
            26 -> showPlanAppBar(firstArg as String, secondArg as () -> Unit, thirdArg as () -> Unit, composer, updateChangedFlags(changedFlags or 1))
            27 -> RemainingMissionsList(firstArg as RemainingMissions, secondArg as Modifier2?, thirdArg as (Any?) -> Unit, composer, updateChangedFlags(changedFlags or 1))
            28 -> ClickableSummaryHeader(firstArg as BrainSummaryView.SavingSummaryState, thirdArg as Modifier2?, secondArg as () -> Unit, composer, updateChangedFlags(changedFlags or 1))
            else -> BrainTabRow(firstArg as BrainView.BrainTab, secondArg as ImmutableList<Nothing>, thirdArg as (Any?) -> Unit, composer, updateChangedFlags(changedFlags or 1))
        }
    }

}
