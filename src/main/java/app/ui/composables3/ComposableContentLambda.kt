/*
 * Stores the arguments of one composable call together with its changed flags, and runs that call
 * again when Compose invokes it with a Composer. A constructor fixes variant and writes the
 * arguments into the slots first to sixth. invoke switches on variant, casts each slot back to the
 * type its branch needs, and calls that composable with the composer and adjusted flags. A value's
 * slot name need not match its argument position: several branches read a slot in a different
 * place than its name suggests, so the typed constructors and invoke must agree slot by slot.
 * Every field is a val set once, so nothing mutable is shared between construction and invoke.
 */
package app.ui.composables3

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import briteren.ui.BriteRenHeader
import app.telvania.state.TelvaNiaState
import com.renterio.activity_feed_impl.ui.feed.ActivityFeedView.Filter
import com.renterio.activity_feed_impl.ui.feed.FilterSheet
import com.renterio.activity_feed_impl.ui.feed.Filters
import com.renterio.compliance.ui.overview.address.ComposeViewApplyAction
import com.renterio.getstarted.ui.getstartedsplash.SplashPageItem
import com.renterio.getstarted.ui.getstartedsplash.SplashPager
import com.renterio.getstarted.ui.getstartedsplash.SplashScreen
import com.renterio.getstarted.ui.getstartedsplash.SplashState
import com.renterio.home.ui.home.brain.components.content.showListItem
import com.renterio.investments.order.orderconfirm.ui.compose.ContentColumn
import com.renterio.investments.order_impl.ui.defineorder.DefineOrderInvoker
import com.renterio.investments.stocks.telvania.ui.screen.TelvaNiaScreen
import com.renterio.onboarding.ui.aboutyou.AboutYouContent
import com.renterio.onboarding.ui.aboutyou.AboutYouView
import com.renterio.onboarding.ui.common.components.countrypicker.CountryList
import com.renterio.onboarding.ui.common.components.countrypicker.CountryPickerContent
import com.renterio.onboarding.ui.login.phoneentry.LoginPhoneEntryContent
import com.renterio.onboarding.ui.login.phoneentry.LoginPhoneEntryState
import com.renterio.onboarding.ui.signup.phoneentry.SignupPhoneEntryScreen
import com.renterio.onboarding.ui.signup.phoneentry.SignupPhoneEntryState
import com.renterio.pockets.ui.details.briteRen.HeaderState
import com.renterio.savers_impl.ui.naughty.NaughtyMerchantsScreen
import com.renterio.savers_impl.ui.naughty.NaughtyState
import com.renterio.savers_impl.ui.naughty.naughtyRuleScreen
import com.renterio.quasarex.ui.splash.SplashView.Content
import com.renterio.quasarex.ui.splash.components.SplashContent
import com.renterio.ui.compose.appbar.showTitleSubtitleBar
import com.renterio.ui.compose.checkboxfield.PlumCheckboxTitle
import com.renterio.ui.compose.list_item.DottedLines
import com.renterio.ui.compose.list_item.PlumTimelineCellColors
import com.renterio.ui.compose.list_item.PlumTimelineCellPosition
import com.renterio.ui.compose.list_item.PlumTimelineRowItemPositionState
import com.renterio.ui.compose.list_item.PlumTimelineRowState
import com.renterio.ui.compose.list_item.TimelineRow
import com.renterio.watchlist.domain.models.WatchlistIcon
import com.renterio.watchlist_impl.ui.edit.ImmutableAssetsList
import com.renterio.watchlist_impl.ui.edit.WatchlistEditScreen
import com.renterio.watchlist_impl.ui.edit.WatchlistItem
import com.renterio.youraccount_impl.view.fragments.InfoContent
import com.renterio.youraccount_impl.view.model.InfoView
import fw.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Restart lambda shared by several composables: [variant] selects the composable that is
 * called again with the captured arguments and the [changed] flags.
 */
class ComposableContentLambda : (Composer, Int) -> Unit {
    /**
     * Values 0 to 21 pick an explicit branch in invoke. Any other value, including negatives,
     * falls through to BriteRenHeader. The typed constructors fix this to 4, 5, 6, 13, 15 or 19.
     * The generic ones take it from the caller, who must match the slot layout that branch
     * expects.
     */
    val variant: Int
    /**
     * The six slots read by invoke. Their types change with variant: sixth holds a Modifier in
     * most branches, but a callback, a nullable composable lambda or PlumTimelineCellColors in
     * branches 2, 6 to 9, 14, 16, 17 and 19. changed holds the flags captured at construction, and
     * invoke builds the flags it passes from this value.
     */
    val first: Any?
    val second: Any?
    val fifth: Any?
    val sixth: Any?
    val third: Any?
    val fourth: Any?
    val changed: Int

    /**
     * Builds variant 6 for TelvaNiaScreen. The two Function1 callbacks go into fifth and sixth and
     * the two Function0 callbacks into third and fourth, which are the slots the branch reads as
     * onReasonSelected, onNotesChanged, onCompletionScreenOpened and sendFeedback. Every parameter
     * is nullable here, but a null in any slot makes the non-nullable cast in invoke throw.
     */
    constructor(
        first: TelvaNiaState?,
        second: DefineOrderInvoker?,
        fifth: Function1<*, *>?,
        sixth: Function1<*, *>?,
        third: Function0<*>?,
        fourth: Function0<*>?,
        changed: Int
    ) {
        variant = 6
        // There is no primary constructor, so each secondary constructor must assign all eight
        // vals itself. The order of the assignments has no effect.
        this.first = first
        this.second = second
        this.fifth = fifth
        this.sixth = sixth
        this.third = third
        this.fourth = fourth
        this.changed = changed
    }

    /**
     * Each branch casts its slots to local values and calls one composable with composer and
     * updateChangedFlags(changed or 1). The or 1 sets only bit 0 and leaves the other bits alone:
     * changed = 6 becomes 7, and changed = 7 stays 7. If a slot holds a value of another class,
     * its cast throws ClassCastException before the composable runs.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (variant) {
            // CtaScreen gets its state as a StateFlow<*>. The cast checks only that first is a
            // StateFlow and not its element type, because generic arguments are erased at runtime.
            0 -> {
                val stateFlow = first as StateFlow<*>
                val onPrimaryCtaClick = second as () -> Unit
                val onSecondaryCtaClick = third as () -> Unit
                val onBackClick = fourth as () -> Unit
                val onToolbarRightActionClick = fifth as () -> Unit
                val updatedFlags = updateChangedFlags(changed or 1)
                val modifier = sixth as Modifier
                CtaScreen(
                    stateFlow,
                    onPrimaryCtaClick,
                    onSecondaryCtaClick,
                    onBackClick,
                    onToolbarRightActionClick,
                    modifier,
                    composer,
                    updatedFlags
                )
            }
            // The modifier is cast inline in the argument list. It is placed between
            // onFilterSelected and content, so FilterSheet gets sixth as its fifth argument and
            // fifth, the sheet content lambda, as its sixth.
            1 -> {
                val bottomSheetState = first as ModalBottomSheetState
                val filters = second as Filters
                val selectedFilter = third as Filter
                val onFilterSelected = fourth as (Any?) -> Unit
                val content = fifth as ComposableLambda
                val updatedFlags = updateChangedFlags(changed or 1)
                FilterSheet(
                    bottomSheetState,
                    filters,
                    selectedFilter,
                    onFilterSelected,
                    sixth as Modifier,
                    content,
                    composer,
                    updatedFlags
                )
            }
            // SplashPager is an extension on ConstraintLayoutScope, so the scope in first becomes
            // the receiver and the other five slots become arguments. No slot holds a Modifier
            // here, so sixth must be the page callback, and only the constructor typed entirely as
            // Any? can store a non-null callback there.
            2 -> {
                val scope = first as ConstraintLayoutScope
                val pagerRef = second as ConstrainedLayoutReference
                val buttonRef = third as ConstrainedLayoutReference
                val pagerState = fourth as PagerState
                val splashPage = fifth as SplashPageItem
                val onPageSelected = sixth as (Any?) -> Unit
                scope.SplashPager(
                    pagerRef,
                    buttonRef,
                    pagerState,
                    splashPage,
                    onPageSelected,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }
            // Only second holds a callback with no parameters. The other three callbacks in third
            // to fifth each take one argument, and each cast checks that the function has one
            // parameter.
            3 -> {
                val state = first as SplashState
                val onTryAgainPressed = second as () -> Unit
                val onLastSplashButtonPressed = third as (Any?) -> Unit
                val onSplashButtonPressedEvent = fourth as (Any?) -> Unit
                val onPageSelected = fifth as (Any?) -> Unit
                val updatedFlags = updateChangedFlags(changed or 1)
                SplashScreen(
                    state,
                    onTryAgainPressed,
                    onLastSplashButtonPressed,
                    onSplashButtonPressedEvent,
                    onPageSelected,
                    sixth as Modifier,
                    composer,
                    updatedFlags
                )
            }
            // The order in which slots are read differs from the order of the call: onClick comes
            // from second but is passed last, after the modifier, while subtitle comes from third
            // and is the second argument. The typed constructor for variant 4 writes each value
            // into the slot this branch reads.
            4 -> {
                val title = first as String
                val subtitle = third as String
                val leading = fourth as ComposableLambda
                val trailing = fifth as ComposableLambda
                val onClick = second as () -> Unit
                val updatedFlags = updateChangedFlags(changed or 1)
                showListItem(title, subtitle, leading, trailing, sixth as Modifier, onClick, composer, updatedFlags)
            }
            // ContentColumn runs with the ColumnScope from first as its receiver. State and
            // actions are read from fourth and fifth but passed first, ahead of the two click
            // callbacks from second and third.
            5 -> {
                val columnScope = first as ColumnScope
                val state = fourth as OrderConfirmState
                val actions = fifth as Actions
                val onAmountInfoClicked = second as () -> Unit
                val onCommissionFreeTradeClicked = third as () -> Unit
                val updatedFlags = updateChangedFlags(changed or 1)
                columnScope.ContentColumn(
                    state,
                    actions,
                    onAmountInfoClicked,
                    onCommissionFreeTradeClicked,
                    sixth as Modifier,
                    composer,
                    updatedFlags
                )
            }
            // onCompleted must be a DefineOrderInvoker rather than a function type, so the slot
            // cast checks for that class. This branch passes no Modifier, and sixth holds the
            // notes callback.
            6 -> {
                val state = first as TelvaNiaState
                val onCompleted = second as DefineOrderInvoker
                val onReasonSelected = fifth as (Any?) -> Unit
                val onNotesChanged = sixth as (Any?) -> Unit
                val onCompletionScreenOpened = third as () -> Unit
                val sendFeedback = fourth as () -> Unit
                val updatedFlags = updateChangedFlags(changed or 1)
                TelvaNiaScreen(
                    state,
                    onCompleted,
                    onReasonSelected,
                    onNotesChanged,
                    onCompletionScreenOpened,
                    sendFeedback,
                    composer,
                    updatedFlags
                )
            }
            // onInputEvent is the only callback in the class that takes two parameters. A value in
            // fourth with any other arity fails its cast. Like branches 8, 9, 14 and 17, this
            // branch passes the updated flags inline, and the value is the same as in the branches
            // that store them in a local first.
            7 -> {
                val paddingValues = first as PaddingValues
                val scrollState = second as ScrollState
                val state = third as AboutYouView.State
                val onInputEvent = fourth as (Any?, Any?) -> Unit
                val onUIEvent = fifth as (Any?) -> Unit
                val onDateOfBirthSelected = sixth as (Any?) -> Unit
                AboutYouContent(
                    paddingValues,
                    scrollState,
                    state,
                    onInputEvent,
                    onUIEvent,
                    onDateOfBirthSelected,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }
            // suggestedCountries and otherCountries both have the type b_2 and sit in first and
            // second. If they are swapped at construction, both casts still pass, and the two
            // lists reach CountryPickerContent in each other's parameters.
            8 -> {
                val suggestedCountries = first as b_2
                val otherCountries = second as b_2
                val countryIsoCodeSelected = third as String
                val searchQuery = fourth as String
                val onCountrySelected = fifth as (Any?) -> Unit
                val onSearchQueryChanged = sixth as (Any?) -> Unit
                CountryPickerContent(
                    suggestedCountries,
                    otherCountries,
                    countryIsoCodeSelected,
                    searchQuery,
                    onCountrySelected,
                    onSearchQueryChanged,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }
            // This branch uses the same two b_2 lists as branch 8, moved to third and fourth
            // behind the padding and the LazyListState. The selected ISO code moves from third to
            // fifth, so values laid out for branch 8 fail here at the cast of first.
            9 -> {
                val paddingValues = first as PaddingValues
                val listState = second as LazyListState
                val suggestedCountries = third as b_2
                val otherCountries = fourth as b_2
                val countryIsoCodeSelected = fifth as String
                val onCountrySelected = sixth as (Any?) -> Unit
                CountryList(
                    paddingValues,
                    listState,
                    suggestedCountries,
                    otherCountries,
                    countryIsoCodeSelected,
                    onCountrySelected,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }
            // The ScrollState, CoroutineScope and ModalBottomSheetState are passed on exactly as
            // captured, so the content keeps working with the same state objects the creator of
            // this lambda held.
            10 -> {
                val state = first as LoginPhoneEntryState
                val scrollState = second as ScrollState
                val coroutineScope = third as CoroutineScope
                val modalBottomSheetState = fourth as ModalBottomSheetState
                val onEvent = fifth as (Any?) -> Unit
                val updatedFlags = updateChangedFlags(changed or 1)
                LoginPhoneEntryContent(
                    state,
                    scrollState,
                    coroutineScope,
                    modalBottomSheetState,
                    onEvent,
                    sixth as Modifier,
                    composer,
                    updatedFlags
                )
            }
            // Branches 10 and 11 use the same slot layout and differ only in the state class in
            // first and the composable called. The cast of first is the only check that tells a
            // value built for one branch from one built for the other.
            11 -> {
                val state = first as SignupPhoneEntryState
                val scrollState = second as ScrollState
                val coroutineScope = third as CoroutineScope
                val modalBottomSheetState = fourth as ModalBottomSheetState
                val onEvent = fifth as (Any?) -> Unit
                val updatedFlags = updateChangedFlags(changed or 1)
                SignupPhoneEntryScreen(
                    state,
                    scrollState,
                    coroutineScope,
                    modalBottomSheetState,
                    onEvent,
                    sixth as Modifier,
                    composer,
                    updatedFlags
                )
            }
            // The List<*> cast checks only that first is a List. Its elements are not checked
            // here.
            12 -> {
                val merchants = first as List<*>
                val onBackClicked = second as () -> Unit
                val onSeeAllClicked = third as () -> Unit
                val onSearchClicked = fourth as () -> Unit
                val onOptionClicked = fifth as (Any?) -> Unit
                val updatedFlags = updateChangedFlags(changed or 1)
                NaughtyMerchantsScreen(
                    merchants,
                    onBackClicked,
                    onSeeAllClicked,
                    onSearchClicked,
                    onOptionClicked,
                    sixth as Modifier,
                    composer,
                    updatedFlags
                )
            }
            // onCheckedChange is read from fifth but passed third, ahead of the two edit callbacks
            // from third and fourth. The variant 13 constructor takes fifth in that same early
            // position.
            13 -> {
                val state = first as NaughtyState
                val onBackClicked = second as () -> Unit
                val onCheckedChange = fifth as (Any?) -> Unit
                val onEditMerchant = third as () -> Unit
                val onEditAmount = fourth as () -> Unit
                val updatedFlags = updateChangedFlags(changed or 1)
                naughtyRuleScreen(
                    state,
                    onBackClicked,
                    onCheckedChange,
                    onEditMerchant,
                    onEditAmount,
                    sixth as Modifier,
                    composer,
                    updatedFlags
                )
            }
            // There is no Modifier here: sixth holds the action callback, and the Content in third
            // is the SplashView.Content type named in the imports.
            14 -> {
                val paddingValues = first as PaddingValues
                val scrollState = second as ScrollState
                val content = third as Content
                val coroutineScope = fourth as CoroutineScope
                val modalBottomSheetState = fifth as ModalBottomSheetState
                val onAction = sixth as (Any?) -> Unit
                SplashContent(
                    paddingValues,
                    scrollState,
                    content,
                    coroutineScope,
                    modalBottomSheetState,
                    onAction,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }
            // Branches 15, 16 and 18 are the only ones with nullable casts. Here second, fourth
            // and fifth may be null and are passed on as null, while a null title or subtitle
            // still makes its cast throw.
            15 -> {
                val title = first as String
                val subtitle = third as ComposableLambda
                val updatedFlags = updateChangedFlags(changed or 1)
                val onBack = second as (() -> Unit)?
                showTitleSubtitleBar(
                    title,
                    subtitle,
                    sixth as Modifier,
                    fourth as ((Composer, Int) -> Unit)?,
                    fifth as ((Composer, Int) -> Unit)?,
                    onBack,
                    composer,
                    updatedFlags
                )
            }
            // The receiver scope in first owns the three references in third to fifth, which place
            // the title, checkbox and image. The nullable lambda in sixth may be null, so the
            // Modifier-typed generic constructor can build this branch only when sixth is null.
            16 -> {
                val scope = first as ConstraintLayoutScope
                val title = second as String
                val titleRef = third as ConstrainedLayoutReference
                val checkboxRef = fourth as ConstrainedLayoutReference
                val imageRef = fifth as ConstrainedLayoutReference
                val updatedFlags = updateChangedFlags(changed or 1)
                scope.PlumCheckboxTitle(
                    title,
                    titleRef,
                    checkboxRef,
                    imageRef,
                    sixth as ((Composer, Int) -> Unit)?,
                    composer,
                    updatedFlags
                )
            }
            // Every slot here holds a receiver, a constraint reference or a plain value, and none
            // holds a callback or a Modifier. Because sixth must hold the non-null colors, only
            // the constructor typed entirely as Any? can build this branch.
            17 -> {
                val scope = first as ConstraintLayoutScope
                val topDottedLine = second as ConstrainedLayoutReference
                val bottomDottedLine = third as ConstrainedLayoutReference
                val icon = fourth as ConstrainedLayoutReference
                val position = fifth as PlumTimelineCellPosition
                val colors = sixth as PlumTimelineCellColors
                scope.DottedLines(
                    topDottedLine,
                    bottomDottedLine,
                    icon,
                    position,
                    colors,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }
            // fifth may be null and is passed after the modifier from sixth, which follows
            // TimelineRow's parameter order rather than slot order.
            18 -> {
                val hyperTitle = first as String
                val title = second as String
                val description = third as String
                val state = fourth as PlumTimelineRowState
                val updatedFlags = updateChangedFlags(changed or 1)
                TimelineRow(
                    hyperTitle,
                    title,
                    description,
                    state,
                    sixth as Modifier,
                    fifth as PlumTimelineRowItemPositionState?,
                    composer,
                    updatedFlags
                )
            }
            // Both flows pass a cast to MutableStateFlow<*> whatever their contents, so the slots
            // alone decide which flow is the screen and which is the dialog. onClosePressed must
            // be a ComposeViewApplyAction, not a function type.
            19 -> {
                val screenState = first as MutableStateFlow<*>
                val dialogState = fourth as MutableStateFlow<*>
                val onClosePressed = second as ComposeViewApplyAction
                val onRemoveAssetPressed = fifth as (Any?) -> Unit
                val onConfirmAssetRemovalPressed = sixth as (Any?) -> Unit
                val onCancelAssetRemovalPressed = third as () -> Unit
                val updatedFlags = updateChangedFlags(changed or 1)
                WatchlistEditScreen(
                    screenState,
                    dialogState,
                    onClosePressed,
                    onRemoveAssetPressed,
                    onConfirmAssetRemovalPressed,
                    onCancelAssetRemovalPressed,
                    composer,
                    updatedFlags
                )
            }
            // The modifier from sixth is passed after onRemoveAssetPressed. assets must be an
            // ImmutableAssetsList, not just any List.
            20 -> {
                val lazyListState = first as LazyListState
                val icon = second as WatchlistIcon
                val name = third as String
                val assets = fourth as ImmutableAssetsList
                val onRemoveAssetPressed = fifth as (Any?) -> Unit
                val updatedFlags = updateChangedFlags(changed or 1)
                WatchlistItem(
                    lazyListState,
                    icon,
                    name,
                    assets,
                    onRemoveAssetPressed,
                    sixth as Modifier,
                    composer,
                    updatedFlags
                )
            }
            // The four callbacks with no parameters in second to fifth are read in the same order
            // InfoContent takes them, and the modifier from sixth follows them.
            21 -> {
                val state = first as InfoView.State
                val onNavigateBack = second as () -> Unit
                val onRateClicked = third as () -> Unit
                val onHelpClicked = fourth as () -> Unit
                val onTermsClicked = fifth as () -> Unit
                val updatedFlags = updateChangedFlags(changed or 1)
                InfoContent(
                    state,
                    onNavigateBack,
                    onRateClicked,
                    onHelpClicked,
                    onTermsClicked,
                    sixth as Modifier,
                    composer,
                    updatedFlags
                )
            }
            else -> {
                // BriteRenHeader takes the modifier fifth, ahead of onEarningsTextPositionChange,
                // so sixth is passed before fifth. A generic constructor with a variant such as 22
                // or -1 and a HeaderState in first reaches this branch.
                val headerState = first as HeaderState
                val onWithdrawalInfoClick = second as () -> Unit
                val onDepositClick = third as () -> Unit
                val onWithdrawClick = fourth as () -> Unit
                val onEarningsTextPositionChange = fifth as (Any?) -> Unit
                val updatedFlags = updateChangedFlags(changed or 1)
                BriteRenHeader(
                    headerState,
                    onWithdrawalInfoClick,
                    onDepositClick,
                    onWithdrawClick,
                    sixth as Modifier,
                    onEarningsTextPositionChange,
                    composer,
                    updatedFlags
                )
            }
        }
    }

    /**
     * The parameters follow naughtyRuleScreen's argument order, with fifth (onCheckedChange) taken
     * third. Callers therefore pass the values in call order, and the constructor stores them in
     * the slots branch 13 reads.
     */
    constructor(
        first: NaughtyState?,
        second: Function0<*>?,
        fifth: Function1<*, *>?,
        third: Function0<*>?,
        fourth: Function0<*>?,
        sixth: Modifier?,
        changed: Int
    ) {
        variant = 13
        this.first = first
        this.second = second
        this.fifth = fifth
        this.third = third
        this.fourth = fourth
        this.sixth = sixth
        this.changed = changed
    }

    /**
     * Builds variant 5. The parameters follow ContentColumn's order (receiver, state, actions,
     * callbacks, modifier), and the constructor stores state and actions in fourth and fifth and
     * the two click callbacks in second and third.
     */
    constructor(
        first: ColumnScope?,
        fourth: OrderConfirmState?,
        fifth: Actions?,
        second: Function0<*>?,
        third: Function0<*>?,
        sixth: Modifier?,
        changed: Int
    ) {
        variant = 5
        this.first = first
        this.fourth = fourth
        this.fifth = fifth
        this.second = second
        this.third = third
        this.sixth = sixth
        this.changed = changed
    }

    // Generic form whose fifth argument is the modifier.
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        sixth: Modifier?,
        fifth: Any?,
        changed: Int,
        variant: Int
    ) {
        // variant is stored as given, with no range check. Because sixth is typed Modifier?, this
        // form suits only the branches that read sixth as a Modifier, or branch 16 when sixth is
        // null. Any other branch's cast of sixth throws.
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.sixth = sixth
        this.fifth = fifth
        this.changed = changed
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        changed: Int,
        variant: Int
    ) {
        // The slots are stored in order with no type checks, so a mismatch between variant and
        // slot contents only shows when invoke runs and a cast throws, away from the place that
        // built the lambda.
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.changed = changed
    }

    /**
     * Builds variant 15. The parameters follow showTitleSubtitleBar's order: title, subtitle,
     * modifier, the two Function2 composable slots, then the back callback, which the branch reads
     * from second.
     */
    constructor(
        first: String?,
        third: ComposableLambda?,
        sixth: Modifier?,
        fourth: Function2<*, *, *>?,
        fifth: Function2<*, *, *>?,
        second: Function0<*>?,
        changed: Int
    ) {
        variant = 15
        this.first = first
        this.third = third
        this.sixth = sixth
        this.fourth = fourth
        this.fifth = fifth
        this.second = second
        this.changed = changed
    }

    /**
     * Builds variant 4 with the parameters in showListItem's exact order, so onClick, the last
     * parameter, is stored in second where branch 4 reads it.
     */
    constructor(
        first: String?,
        third: String?,
        fourth: ComposableLambda?,
        fifth: ComposableLambda?,
        sixth: Modifier?,
        second: Function0<*>?,
        changed: Int
    ) {
        variant = 4
        this.first = first
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.second = second
        this.changed = changed
    }

    /**
     * Builds variant 19. The two MutableStateFlow values go to first (screen) and fourth (dialog), so swapping
     * the first two arguments mixes them up silently.
     */
    constructor(
        first: MutableStateFlow<*>?,
        fourth: MutableStateFlow<*>?,
        second: ComposeViewApplyAction?,
        fifth: Function1<*, *>?,
        sixth: Function1<*, *>?,
        third: Function0<*>?,
        changed: Int
    ) {
        // The parameter order matches WatchlistEditScreen's argument order, so each callback lands
        // in the slot branch 19 casts it from.
        variant = 19
        this.first = first
        this.fourth = fourth
        this.second = second
        this.fifth = fifth
        this.sixth = sixth
        this.third = third
        this.changed = changed
    }
}
