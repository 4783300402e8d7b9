/*
 * Replays one of many composable calls from stored arguments: a constructor records a variant
 * number, four untyped captured slots and a flags integer, and invoke(composer, changed) switches
 * on the variant, casts the slots back to the types that branch needs and calls the matching
 * composable with the composer. The same four slots mean different things per variant, so the
 * constructor chosen and the order of values put into it must agree with the casts in that branch,
 * or invoke throws a ClassCastException. The changed argument handed to invoke is never read;
 * every branch instead passes the stored flags with bit 0 set, run through c_2.I. Variants 0 to 28
 * each call a fixed screen or section from the carousel, order, onboarding, savings, spend,
 * transfer and app-bar code, and every other value calls PlumTimelineRow.
 */
package com.renterio.investments.discover.ui.collections.content.compose.carousel

import B0.c_2
import B0.j_2
import J0.a_2
import Lu.n_2
import N0.g_2
import O1.i_2
import O1.r_2
import b0.t0_2
import com.renterio.investments.order.accountpicker.AccountPickerKt
import com.renterio.investments.order.common.domain.models.AssetType
import com.renterio.investments.order.common.domain.models.FreeTrades
import com.renterio.investments.order.common.domain.models.FreeTradesInfo
import com.renterio.investments.order.defineorder.ui.compose.DefineOrderComponents
import com.renterio.investments.order.frequencypicker.domain.model.Frequency
import com.renterio.investments.order.frequencypicker.ui.compose.FrequencyOptionsBottomSheetKt
import com.renterio.investments.order.orderpreview.compose.OrderPreviewComposables2
import com.renterio.investments.order.orderpreview.compose.OrderPreviewComposablesKt
import com.renterio.investments.stocks.telvania.ui.entity.ChurnReason
import com.renterio.investments.stocks.telvania.ui.screen.ChurnReasonScreenKt
import com.renterio.onboarding.ui.aboutyou.AboutYouScreenKt
import com.renterio.onboarding.ui.aboutyou.AboutYouState
import com.renterio.onboarding.ui.login.phoneentry.LoginPhoneEntryScreenKt
import com.renterio.onboarding.ui.login.phoneentry.State2
import com.renterio.onboarding.ui.signup.aboutyousummary.AboutYouSummaryContentKt
import com.renterio.onboarding.ui.signup.aboutyousummary.AboutYouSummaryState
import com.renterio.onboarding.ui.signup.phoneentry.SignupPhoneEntryScreenKt
import com.renterio.onboarding.ui.signup.phoneentry.SignupPhoneEntryState
import com.renterio.pockets.ui.details.briteRen.BriteRenComposablesKt
import com.renterio.pockets.ui.details.briteRen.BriteRenScreenState
import com.renterio.savers_impl.ui.combo.ComboSaverActionHandler
import com.renterio.savers_impl.ui.combo.ComboSaverCallback
import com.renterio.savers_impl.ui.combo.ComboSaverComposablesKt
import com.renterio.savers_impl.ui.combo.ComboSaverState
import com.renterio.sipp.fundselection.ui.compose.FundSelectionScreenComponents
import com.renterio.spend.domain.models.spendTracker.SpendTrackerOverview
import com.renterio.spend.ui.screens.spend.SpendTrackerContentKt
import com.renterio.subscription_impl.view.models.confirmation.ConfirmationView
import com.renterio.subscription_impl.view.ui.confirmation.components.PriceSummarySection
import com.renterio.quasarex.ui.tracker.TrackerScreenKt
import com.renterio.quasarex.ui.tracker.TrackerUiState
import com.renterio.transfer_impl.ui.setup.PocketSelectionBottomSheetKt
import com.renterio.transfer_impl.ui.setup.TransferSetupScreenKt
import com.renterio.transfer_impl.ui.setup.models.PickerDisplay
import com.renterio.transfer_impl.ui.setup.models.SelectorState
import com.renterio.transfer_impl.ui.setup.models.TransferSetupView
import com.renterio.transfer_impl.ui.success.SuccessComposables2
import com.renterio.transfer_impl.ui.success.models.HeaderType
import com.renterio.ui.compose.appbar.AppBarKt
import com.renterio.ui.compose.list_item.PlumTimelineRowKt
import com.renterio.ui.compose.list_item.PlumTimelineRowState
import com.renterio.ui.compose.progress.ProgressSegments
import com.renterio.utilities.Amount
import commission.CommissionInfo
import defineorder.DefineOrderContract
import f0.i0_2
import f0.o0_2
import sipp.actions.FundSelectionState
import g0.G_2
import j0.J_2
import j0.L_2
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import lw.x0_2
import kotlinx.coroutines.flow.MutableStateFlow
import app.orderpreview.OrderPreviewActions
import app.orderpreview.OrderPreviewState
import pocketselection.PocketSelectionContents
import q0.h2_2

/**
 * Recomposition callback shared by several screens: [variant] selects which composable is
 * invoked again with the captured arguments and the updated [changedFlags].
 */
class ScreenContentLambda : Function2<j_2, Int, Unit> {
    /**
     * Picks the branch in invoke and is fixed for the life of the instance, so one object always
     * replays the same composable; any value outside 0 to 28, negative ones included, lands on the
     * PlumTimelineRow call.
     */
    val variant: Int
    /**
     * capturedE, capturedB, capturedF and capturedC are slots whose meaning depends on variant:
     * capturedB is a nullable g_2 in variants 0 to 4 but a Frequency in 5 and a CoroutineScope in
     * 13, so a null only survives where the branch casts that slot to a nullable type.
     */
    val capturedE: Any?
    val capturedB: Any?
    val capturedF: Any?
    val capturedC: Any?
    val changedFlags: Int

    /**
     * Unlike the other constructors, this one takes the flags first and the variant second;
     * capturedC is typed as a one-argument function, matching branches such as 0 that cast
     * capturedC to a lambda.
     */
    constructor(
        changedFlags: Int,
        variant: Int,
        capturedE: Any?,
        capturedB: Any?,
        capturedF: Any?,
        capturedC: Function1<*, *>?,
    ) {
        this.variant = variant
        this.capturedE = capturedE
        this.capturedB = capturedB
        this.capturedF = capturedF
        this.capturedC = capturedC
        this.changedFlags = changedFlags
    }

    /**
     * Casts to function types are only checked for arity at runtime, so a lambda with the right
     * number of parameters but other parameter types passes the cast and fails only when it is
     * later called with a mismatched argument.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: j_2, changed: Int) {
        // Each branch reads the slots in its own order; for example variant 2 takes actions from
        // capturedC and the back callback from capturedF, while variant 3 reads them the other way
        // round.
        when (variant) {
            0 -> {
                val state = capturedE as J_2
                val content = capturedF as n_2
                // OR-ing 0x1 only ever adds the lowest bit: stored flags of 6 become 7 and 7 stays
                // 7, and that result then goes through c_2.I before reaching the composable.
                val flags = c_2.I(changedFlags or 0x1)
                // state is cast to J_2 above and to L_2 here, so the value stored in capturedE
                // must satisfy both types or this branch throws.
                CarouselPagerSection.CarouselCollectionPager(
                    state as L_2,
                    capturedB as g_2?,
                    capturedC as ((Int) -> Unit)?,
                    content as a_2,
                    composer,
                    flags
                )
            }
            // Slot layout matches the five-argument constructor that fixes variant to 1: list in
            // capturedE, selected id in capturedF, optional g_2 in capturedB, selection callback
            // in capturedC.
            1 -> {
                val accountsHolder = capturedE as List<*>
                // The cast is to non-null String, so a null id accepted by the String? constructor
                // parameter makes this branch throw when invoked.
                val selectedAccountId = capturedF as String
                val onAccountSelected = capturedC as (Any?) -> Unit
                val flags = c_2.I(changedFlags or 0x1)
                AccountPickerKt.AccountPicker(
                    accountsHolder, selectedAccountId, capturedB as g_2?, onAccountSelected, composer, flags
                )
            }
            // capturedB is the only slot that may hold null here, because of its nullable g_2
            // cast; state, actions and the back callback must all be present.
            2 -> {
                val state = capturedE as DefineOrderContract.State
                val actions = capturedC as DefineOrderContract.Actions
                val onNavigateBack = capturedF as () -> Unit
                val flags = c_2.I(changedFlags or 0x1)
                DefineOrderComponents.DefineOrderScreen(
                    state, actions, onNavigateBack, capturedB as g_2?, composer, flags
                )
            }
            // Actions sit in capturedF and the picker callback in capturedC, the reverse of
            // variants 2 and 4, so building this variant with their slot order fails at the
            // Actions cast.
            3 -> {
                val state = capturedE as DefineOrderContract.State.Content
                val actions = capturedF as DefineOrderContract.Actions
                val showPicker = capturedC as (Any?) -> Unit
                val flags = c_2.I(changedFlags or 0x1)
                DefineOrderComponents.OrderInputSection(
                    state, actions, showPicker, capturedB as g_2?, composer, flags
                )
            }
            // Same slot layout as variant 2, but capturedE must be the Content subtype rather than
            // any DefineOrderContract.State.
            4 -> {
                val state = capturedE as DefineOrderContract.State.Content
                val actions = capturedC as DefineOrderContract.Actions
                val onNavigateBack = capturedF as () -> Unit
                val flags = c_2.I(changedFlags or 0x1)
                DefineOrderComponents.DefineOrderContent(
                    state, actions, onNavigateBack, capturedB as g_2?, composer, flags
                )
            }
            // No g_2 is passed in this branch; capturedB carries the selected Frequency and the
            // cast requires it to be non-null.
            5 -> {
                val frequencyOptions = capturedE as List<*>
                val selectedFrequency = capturedB as Frequency
                val onFrequencySelected = capturedC as (Any?) -> Unit
                val onFaqClicked = capturedF as () -> Unit
                FrequencyOptionsBottomSheetKt.FrequencyOptionsBottomSheet(
                    frequencyOptions,
                    selectedFrequency,
                    onFrequencySelected,
                    onFaqClicked,
                    composer,
                    c_2.I(changedFlags or 0x1)
                )
            }
            // capturedB is the only nullable slot: a missing FreeTrades value is forwarded to
            // CommissionRow as null instead of failing the cast.
            6 -> {
                val commission = capturedE as CommissionInfo
                val onFeeInfoClicked = capturedC as () -> Unit
                val onCommissionFreeTradeClicked = capturedF as () -> Unit
                val flags = c_2.I(changedFlags or 0x1)
                OrderPreviewComposablesKt.CommissionRow(
                    commission,
                    capturedB as FreeTrades?,
                    onFeeInfoClicked,
                    onCommissionFreeTradeClicked,
                    composer,
                    flags
                )
            }
            // Follows variant 2's layout for the order preview: state in capturedE, actions in
            // capturedC, back callback in capturedF, optional g_2 in capturedB.
            7 -> {
                val state = capturedE as OrderPreviewState
                val actions = capturedC as OrderPreviewActions
                val onBackClicked = capturedF as () -> Unit
                val flags = c_2.I(changedFlags or 0x1)
                OrderPreviewComposables2.OrderPreviewScreen(
                    state, actions, onBackClicked, capturedB as g_2?, composer, flags
                )
            }
            // Here capturedB is the CommissionInfo rather than a g_2, and the nullable
            // FreeTradesInfo comes from capturedC.
            8 -> {
                val assetType = capturedE as AssetType
                val commission = capturedB as CommissionInfo
                val onFeesLearnMoreClicked = capturedF as () -> Unit
                val flags = c_2.I(changedFlags or 0x1)
                OrderPreviewComposables2.FeesSection(
                    assetType, commission, capturedC as FreeTradesInfo?, onFeesLearnMoreClicked, composer, flags
                )
            }
            // All four slots are required casts and capturedB holds a no-argument callback, so no
            // g_2 reaches OrderPreviewContent.
            9 -> {
                val state = capturedE as OrderPreviewState.Content
                val onErrorDismiss = capturedB as () -> Unit
                val onConfirmClick = capturedF as () -> Unit
                val onDisclaimerClicked = capturedC as (Any?) -> Unit
                OrderPreviewComposables2.OrderPreviewContent(
                    state,
                    onErrorDismiss,
                    onConfirmClick,
                    onDisclaimerClicked,
                    composer,
                    c_2.I(changedFlags or 0x1)
                )
            }
            // capturedB must be the Visible bottom bar subtype; any other bottom bar value fails
            // the cast before the composable is called.
            10 -> {
                val state = capturedE as OrderPreviewState.Content
                val bottomBarState = capturedB as OrderPreviewState.Content.BottomBar.Visible
                val onCtaClicked = capturedF as () -> Unit
                val onDisclaimerClicked = capturedC as (Any?) -> Unit
                OrderPreviewComposables2.OrderPreviewBottomBar(
                    state,
                    bottomBarState,
                    onCtaClicked,
                    onDisclaimerClicked,
                    composer,
                    c_2.I(changedFlags or 0x1)
                )
            }
            // capturedE is the back callback, not a state, and capturedF holds an optional
            // ChurnReason that may be null.
            11 -> {
                val onBackClick = capturedE as () -> Unit
                val onSaveClick = capturedC as (Any?) -> Unit
                val flags = c_2.I(changedFlags or 0x1)
                ChurnReasonScreenKt.ChurnReasonScreen(
                    onBackClick, onSaveClick, capturedF as ChurnReason?, capturedB as g_2?, composer, flags
                )
            }
            // capturedB is cast to a two-parameter function; the only other branch that does this
            // is 28, where the cast is nullable.
            12 -> {
                val state = capturedE as AboutYouState
                val onUIEvent = capturedC as (Any?) -> Unit
                val onInputEvent = capturedB as (Any?, Any?) -> Unit
                val onDateOfBirthSelected = capturedF as (Any?) -> Unit
                AboutYouScreenKt.AboutYouScreen(
                    state,
                    onUIEvent,
                    onInputEvent,
                    onDateOfBirthSelected,
                    composer,
                    c_2.I(changedFlags or 0x1)
                )
            }
            // Variants 13 and 15 share one layout, with a CoroutineScope in capturedB, an h2_2 in
            // capturedF and the event callback in capturedC, and differ only in the state type and
            // the composable called.
            13 -> {
                val state = capturedE as State2
                val coroutineScope = capturedB as CoroutineScope
                val modalBottomSheetState = capturedF as h2_2
                val onEvent = capturedC as (Any?) -> Unit
                LoginPhoneEntryScreenKt.LoginPhoneEntryContent(
                    state,
                    coroutineScope,
                    modalBottomSheetState,
                    onEvent,
                    composer,
                    c_2.I(changedFlags or 0x1)
                )
            }
            // capturedF holds the t0_2 forwarded as scrollState, and capturedB is the optional
            // g_2.
            14 -> {
                val state = capturedE as AboutYouSummaryState
                val scrollState = capturedF as t0_2
                val onEvent = capturedC as (Any?) -> Unit
                val flags = c_2.I(changedFlags or 0x1)
                AboutYouSummaryContentKt.AboutYouSummaryContent(
                    state, scrollState, onEvent, capturedB as g_2?, composer, flags
                )
            }
            // Same slot layout as variant 13, so swapping the variant number alone fails only at
            // the state cast.
            15 -> {
                val state = capturedE as SignupPhoneEntryState
                val coroutineScope = capturedB as CoroutineScope
                val modalBottomSheetState = capturedF as h2_2
                val onEvent = capturedC as (Any?) -> Unit
                SignupPhoneEntryScreenKt.SignupPhoneEntryContent(
                    state,
                    coroutineScope,
                    modalBottomSheetState,
                    onEvent,
                    composer,
                    c_2.I(changedFlags or 0x1)
                )
            }
            // As in variants 0 and 1, the g_2 from capturedB is not placed just before the
            // composer: it goes third, ahead of onBackClick.
            16 -> {
                val state = capturedE as BriteRenScreenState
                val onEvent = capturedC as (Any?) -> Unit
                val onBackClick = capturedF as () -> Unit
                val flags = c_2.I(changedFlags or 0x1)
                BriteRenComposablesKt.BriteRenScreen(
                    state, onEvent, capturedB as g_2?, onBackClick, composer, flags
                )
            }
            // capturedF must be a G_2, passed as the list state; variant 19 reads the same type
            // from the same slot.
            17 -> {
                val state = capturedE as ComboSaverState
                val listState = capturedF as G_2
                val onItemClick = capturedC as (Any?) -> Unit
                val flags = c_2.I(changedFlags or 0x1)
                ComboSaverComposablesKt.ComboSaverContent(
                    state, listState, onItemClick, capturedB as g_2?, composer, flags
                )
            }
            // The x0_2 cast runs first and the same object is cast to MutableStateFlow below, so
            // the value in capturedE must satisfy both types.
            18 -> {
                val stateFlow = capturedE as x0_2
                val onBackPressed = capturedF as () -> Unit
                val onItemClick = capturedC as (Any?) -> Unit
                val flags = c_2.I(changedFlags or 0x1)
                // The stored objects must implement MutableStateFlow, ComboSaverCallback and
                // ComboSaverActionHandler. A plain lambda that only matches the function type
                // fails these casts.
                ComboSaverComposablesKt.ComboSaverScreen(
                    stateFlow as MutableStateFlow,
                    onBackPressed as ComboSaverCallback,
                    onItemClick as ComboSaverActionHandler,
                    capturedB as g_2?,
                    composer,
                    flags
                )
            }
            // The callback from capturedC is passed before the G_2 from capturedF, the reverse of
            // the argument order in variant 17.
            19 -> {
                val state = capturedE as FundSelectionState
                val onEvent = capturedC as (Any?) -> Unit
                val lazyListState = capturedF as G_2
                val flags = c_2.I(changedFlags or 0x1)
                FundSelectionScreenComponents.FundSelectionContent(
                    state, onEvent, lazyListState, capturedB as g_2?, composer, flags
                )
            }
            // One of only three branches, with 6 and 28, where capturedC is a no-argument callback
            // instead of a one-argument lambda.
            20 -> {
                val overview = capturedE as SpendTrackerOverview
                val onClicked = capturedC as () -> Unit
                val segments = capturedF as ProgressSegments
                val flags = c_2.I(changedFlags or 0x1)
                SpendTrackerContentKt.SpendTrackerCard(
                    overview, onClicked, segments, capturedB as g_2?, composer, flags
                )
            }
            // capturedC holds a String here, so only the constructors that type capturedC as Any
            // can build this variant; the three slots before the g_2 are all required.
            21 -> {
                val title = capturedE as String
                val subtitle = capturedC as String
                val price = capturedF as ConfirmationView.PriceState
                val flags = c_2.I(changedFlags or 0x1)
                PriceSummarySection.PriceSummary(
                    title, subtitle, price, capturedB as g_2?, composer, flags
                )
            }
            // capturedF is the retry callback with no arguments and capturedC the one-argument
            // mission click callback; capturedB is the optional g_2.
            22 -> {
                val state = capturedE as TrackerUiState
                val onTryAgainPressed = capturedF as () -> Unit
                val onMissionClicked = capturedC as (Any?) -> Unit
                val flags = c_2.I(changedFlags or 0x1)
                TrackerScreenKt.TrackerContent(
                    state, onTryAgainPressed, onMissionClicked, capturedB as g_2?, composer, flags
                )
            }
            // The o0_2 from capturedE goes to AccountRow as its first argument, and all four slots
            // are required casts.
            23 -> {
                val rowScope = capturedE as o0_2
                val pickerDisplay = capturedB as PickerDisplay
                val state = capturedF as SelectorState
                val onAction = capturedC as (Any?) -> Unit
                PocketSelectionBottomSheetKt.AccountRow(
                    rowScope,
                    pickerDisplay,
                    state,
                    onAction,
                    composer,
                    c_2.I(changedFlags or 0x1)
                )
            }
            // Variants 23 and 24 both cast a SelectorState and an action callback, but the
            // SelectorState comes from capturedF in 23 and from capturedB in 24.
            24 -> {
                val contents = capturedE as PocketSelectionContents
                val selectorState = capturedB as SelectorState
                val title = capturedF as String
                val onAction = capturedC as (Any?) -> Unit
                PocketSelectionBottomSheetKt.PocketSelectionSheet(
                    contents,
                    selectorState,
                    title,
                    onAction,
                    composer,
                    c_2.I(changedFlags or 0x1)
                )
            }
            // Variants 25 and 26 both take a t0_2 and an i0_2 in swapped slots: here the scroll
            // state is in capturedE and the padding in capturedF.
            25 -> {
                val contentScrollState = capturedE as t0_2
                val state = capturedB as TransferSetupView.Content
                val onAction = capturedC as (Any?) -> Unit
                val paddingValues = capturedF as i0_2
                TransferSetupScreenKt.TransferSetupContent(
                    contentScrollState,
                    state,
                    onAction,
                    paddingValues,
                    composer,
                    c_2.I(changedFlags or 0x1)
                )
            }
            // Padding comes from capturedB and the scroll state from capturedF, and the action
            // callback in capturedC is nullable, so a body with no handler can still be replayed.
            26 -> {
                val state = capturedE as TransferSetupView.State
                val paddingValues = capturedB as i0_2
                val contentScrollState = capturedF as t0_2
                val flags = c_2.I(changedFlags or 0x1)
                TransferSetupScreenKt.TransferSetupBody(
                    state,
                    paddingValues,
                    contentScrollState,
                    capturedC as ((Any?) -> Unit)?,
                    composer,
                    flags
                )
            }
            // capturedC holds the HeaderType rather than a callback and capturedB a String, which
            // only the all-untyped constructor accepts; the LocalDate from capturedF may be null.
            27 -> {
                val amount = capturedE as Amount
                val destination = capturedB as String
                val type = capturedC as HeaderType
                val flags = c_2.I(changedFlags or 0x1)
                SuccessComposables2.SuccessHeader(
                    amount, destination, type, capturedF as LocalDate?, composer, flags
                )
            }
            // capturedB is an optional two-argument function, and a null there is forwarded
            // unchanged to NavigationIcon.
            28 -> {
                val navigationScope = capturedE as r_2
                val onNavigationClick = capturedC as () -> Unit
                val navigationRef = capturedF as i_2
                val flags = c_2.I(changedFlags or 0x1)
                AppBarKt.NavigationIcon(
                    navigationScope,
                    capturedB as ((Any?, Any?) -> Unit)?,
                    onNavigationClick,
                    navigationRef,
                    composer,
                    flags
                )
            }
            else -> {
                // Reached for every variant outside 0 to 28; all four slots are non-null casts,
                // three of them to String.
                val state = capturedE as PlumTimelineRowState
                val hyperTitle = capturedB as String
                val title = capturedC as String
                val description = capturedF as String
                PlumTimelineRowKt.PlumTimelineRow(
                    state,
                    hyperTitle,
                    title,
                    description,
                    composer,
                    c_2.I(changedFlags or 0x1)
                )
            }
        }
    }

    /**
     * Puts the g_2 in capturedB and leaves the others untyped; the parameter order E, C, F differs
     * from the field order, so callers must pass the capturedC value second.
     */
    constructor(
        capturedE: Any?,
        capturedC: Any?,
        capturedF: Any?,
        modifier: g_2?,
        changedFlags: Int,
        variant: Int,
    ) {
        this.variant = variant
        this.capturedE = capturedE
        this.capturedC = capturedC
        this.capturedF = capturedF
        this.capturedB = modifier
        this.changedFlags = changedFlags
    }

    /**
     * The only constructor that accepts any value in all four slots, which is what variants such
     * as 27 need, where capturedB is a String and capturedC a HeaderType.
     */
    constructor(
        capturedE: Any?,
        capturedB: Any?,
        capturedC: Any?,
        capturedF: Any?,
        changedFlags: Int,
        variant: Int,
    ) {
        this.variant = variant
        this.capturedE = capturedE
        this.capturedB = capturedB
        this.capturedC = capturedC
        this.capturedF = capturedF
        this.changedFlags = changedFlags
    }

    /**
     * Pairs a one-argument function in capturedC with a g_2 in capturedB, matching the casts of
     * branches such as 14, 17 and 22.
     */
    constructor(
        capturedE: Any?,
        capturedF: Any?,
        capturedC: Function1<*, *>?,
        modifier: g_2?,
        changedFlags: Int,
        variant: Int,
    ) {
        this.variant = variant
        this.capturedE = capturedE
        this.capturedF = capturedF
        this.capturedC = capturedC
        this.capturedB = modifier
        this.changedFlags = changedFlags
    }

    /**
     * capturedC must be a one-argument function and capturedF may be any function, which matches
     * branches such as 12, where capturedF is a date callback and capturedB a two-argument
     * callback.
     */
    constructor(
        capturedE: Any?,
        capturedC: Function1<*, *>?,
        capturedB: Any?,
        capturedF: Function<*>?,
        changedFlags: Int,
        variant: Int,
    ) {
        this.variant = variant
        this.capturedE = capturedE
        this.capturedC = capturedC
        this.capturedB = capturedB
        this.capturedF = capturedF
        this.changedFlags = changedFlags
    }

    /**
     * Builds the account picker form directly and places each argument in the slot that branch 1
     * reads back.
     */
    constructor(
        accountsHolder: List<*>?,
        selectedAccountId: String?,
        modifier: g_2?,
        onAccountSelected: Function1<*, *>?,
        changedFlags: Int,
    ) {
        // Because the variant is fixed here, these arguments can only ever be replayed into
        // AccountPicker.
        this.variant = 1
        this.capturedE = accountsHolder
        this.capturedF = selectedAccountId
        this.capturedB = modifier
        this.capturedC = onAccountSelected
        this.changedFlags = changedFlags
    }
}
