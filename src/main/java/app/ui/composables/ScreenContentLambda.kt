/*
 * Holds up to five captured arguments, a flags value and a case number, and when invoked with a
 * Composer calls one of 23 composables with those arguments. The primary constructor stores the
 * values in slots 1 to 5 as given. The secondary constructors take the same values in the order a
 * particular composable wants them and move them into other slots; invoke then reads the slots in
 * a matching case-specific order, which restores the caller's order. All fields are read-only, so
 * each call of invoke passes the same values. The caseIndex must agree with what the slots hold,
 * because invoke casts each slot to the type its branch expects.
 */
package app.ui.composables

import assets.WatchlistAssetSearch
import bottomsheet.ModalBottomSheetState
import cards.ImageCardComposables
import app.ui.collection.CollectionSection
import collections.ImmutableList
import com.renterio.cash_isa_impl.domain.IsaCreationCriteria
import com.renterio.cash_isa_impl.ui.transfer_in.summary.SummaryClickHandler
import com.renterio.cash_isa_impl.ui.transfer_in.summary.SummaryScaffold
import com.renterio.compliance.ui.poAddress.AddressState
import com.renterio.compliance.ui.poAddress.RetrieveAddressComposables
import com.renterio.discover.ui.collection.CompleteCollectionScreen
import com.renterio.feedback_forms.ui.cancellation_survey.SurveyActionCallback
import com.renterio.feedback_forms.ui.cancellation_survey.SurveyContent
import com.renterio.feedback_forms.ui.cancellation_survey.SurveyState
import com.renterio.funds.onboarding.ui.explainer.BriteRenExplainerState
import com.renterio.funds.onboarding.ui.explainer.components.ExplainerBottomSheet
import com.renterio.getstarted.ui.getstartedsplash.GetStartedSplash
import com.renterio.getstarted.ui.getstartedsplash.SplashState
import com.renterio.home.ui.home.system_notifications.NotificationPageSizer
import com.renterio.home.ui.home.system_notifications.SystemNotificationsPager
import com.renterio.investments.order.orderconfirm.ui.compose.ConfirmOrderBottomSheet
import com.renterio.investments.order.orderpreview.compose.OrderPreviewComposables
import com.renterio.pin_impl.ui.reset.PinResetActions
import com.renterio.pin_impl.ui.reset.ResetForm
import com.renterio.pin_impl.ui.reset.ResetState
import com.renterio.pockets.ui.details.statements.PocketStatementsComposables
import com.renterio.pockets.ui.details.statements.PocketStatementsState
import com.renterio.pockets.ui.list.components.ActionButtons
import com.renterio.savers_impl.ui.naughty.NaughtyRuleScreen
import com.renterio.spend.ui.models.alneNia.AlneNiaState
import com.renterio.spend.ui.screens.spend.BillTrackerSection
import com.renterio.subscription_impl.view.ui.CancellationOfferComposables
import com.renterio.watchlist_impl.ui.details.WatchlistDetailsActions
import com.renterio.watchlist_impl.ui.details.WatchlistDetailsScreen
import com.renterio.watchlist_impl.ui.details.components.addStocksContent
import content.ChipColors
import content.ChipLabelComposables
import app.ui.content.TextComposables
import handlers.SeeAllClickHandler
import ui.info.InfoCard
import kotlinx.coroutines.CoroutineScope
import layout.ScreenBodyScope
import lists.LazyListState
import gk.Actions
import gk.OrderConfirmState
import app.orderpreview.OrderPreviewActions
import app.orderpreview.OrderPreviewState
import pager.PagerState
import runtime.ChangedFlags
import runtime.Composer
import app.spend.ActionCallback
import state.MutableScreenStateHolder
import state.ReadableStateHolder
import state.ScreenStateHolder
import state.StatementActions
import text.AnnotatedString
import ui.Alignment
import ui.Modifier

/**
 * Restart lambda shared by several screens: [caseIndex] selects which composable is
 * invoked again with the captured values and the updated [changedFlags].
 */
class ScreenContentLambda(
    @JvmField val capturedValue1: Any?,
    @JvmField val capturedValue2: Any?,
    @JvmField val capturedValue3: Any?,
    @JvmField val capturedValue4: Any?,
    @JvmField val capturedValue5: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val caseIndex: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Callers pass the values in the order the target composable takes them, with capturedValue4
     * last. This constructor stores them in slot order for cases 4, 9, 13, 14, 19, 21 and the
     * default. Its fifth parameter is typed as a function, so a call whose fifth argument is a
     * function resolves here rather than to the primary constructor.
     */
    constructor(
        capturedValue1: Any?,
        capturedValue2: Any?,
        capturedValue3: Any?,
        capturedValue5: Any?,
        capturedValue4: Function<*>?,
        changedFlags: Int,
        caseIndex: Int,
    ) : this(capturedValue1, capturedValue2, capturedValue3, capturedValue4, capturedValue5, changedFlags, caseIndex)

    /**
     * Serves callers whose first value belongs in slot 2 and whose second value, a String, belongs
     * in slot 1, which is how cases 15 and 18 read them. For example, a list followed by a string
     * stores the list in capturedValue2 and the string in capturedValue1. Invoke then passes them
     * out list first and string second.
     */
    constructor(
        capturedValue2: Any?,
        capturedValue1: String?,
        capturedValue3: Any?,
        capturedValue4: Any?,
        capturedValue5: Any?,
        changedFlags: Int,
        caseIndex: Int,
    ) : this(capturedValue1 as Any?, capturedValue2, capturedValue3, capturedValue4, capturedValue5, changedFlags, caseIndex)

    /**
     * Stores its second argument, a one-argument function, in slot 4 and its third argument in
     * slot 2. This matches cases 5, 7 and 8, which pass capturedValue4 as their composable's
     * second argument and capturedValue2 as its third.
     */
    constructor(
        capturedValue1: Any?,
        capturedValue4: Function1<*, *>?,
        capturedValue2: Function<*>?,
        capturedValue3: Any?,
        capturedValue5: Any?,
        changedFlags: Int,
        caseIndex: Int,
    ) : this(capturedValue1, capturedValue2, capturedValue3, capturedValue4, capturedValue5, changedFlags, caseIndex)

    // The upcast keeps this delegating to the primary constructor instead of the one taking a String second.
    constructor(
        capturedValue1: String?,
        capturedValue2: String?,
        capturedValue5: Modifier?,
        capturedValue3: Function0<*>?,
        capturedValue4: Function0<*>?,
        changedFlags: Int,
    ) : this(capturedValue1, capturedValue2 as Any?, capturedValue3, capturedValue4, capturedValue5, changedFlags, 20)

    // The incoming changed value is ignored; the stored flags are forwarded instead.
    override fun invoke(composer: Composer, changed: Int) {
        // A caseIndex outside 0 to 21, including any negative one, falls through to the image card
        // branch. Any cast that expects a non-null type throws when its slot is null or holds
        // another type. Casts to function types check only the arity, because parameter types are
        // erased on the JVM. Every branch passes the stored flags with bit 0 set, whatever the
        // flags were.
        when (caseIndex) {
            // All five slots are read in stored order, so the values for this case must come
            // through the primary constructor. Slots 1 to 3 must be non-null Strings; only the
            // Modifier may be null.
            0 -> NavComposables.FileTypePicker(
                capturedValue1 as String,
                capturedValue2 as String,
                capturedValue3 as String,
                capturedValue4 as (Any?) -> Unit,
                capturedValue5 as Modifier?,
                composer,
                ChangedFlags.updateChangedFlags(changedFlags or 1),
            )

            // Slots 1 and 3 accept null Ints, while the colors, alignment and annotated text must
            // be present. Because the slots are read in order, the primary constructor supplies
            // the values.
            1 -> TextComposables.ChipContent(
                capturedValue1 as Int?,
                capturedValue2 as ChipColors,
                capturedValue3 as Int?,
                capturedValue4 as Alignment.Vertical,
                capturedValue5 as AnnotatedString,
                composer,
                ChangedFlags.updateChangedFlags(changedFlags or 1),
            )

            // This case uses the same chip types as case 1 but shifted: the optional String leads,
            // the colors sit in slot 4 and the alignment in slot 5. An instance built for case 1
            // would therefore fail these casts.
            2 -> ChipLabelComposables.ChipSubtitle(
                capturedValue1 as String?,
                capturedValue2 as String,
                capturedValue3 as Int?,
                capturedValue4 as ChipColors,
                capturedValue5 as Alignment.Vertical,
                composer,
                ChangedFlags.updateChangedFlags(changedFlags or 1),
            )

            // Slots 2, 3 and 4 share the SummaryClickHandler type, so a mix-up between them still
            // passes the casts. It only changes which handler the scaffold receives in each
            // position.
            3 -> SummaryScaffold(
                capturedValue1 as IsaCreationCriteria,
                capturedValue2 as SummaryClickHandler,
                capturedValue3 as SummaryClickHandler,
                capturedValue4 as SummaryClickHandler,
                capturedValue5 as Modifier?,
                composer,
                ChangedFlags.updateChangedFlags(changedFlags or 1),
            )

            // Slot 5 is read before slot 4, which undoes the swap made by the constructor whose
            // fifth parameter is a function. All four callbacks may be null; only the AddressState
            // is required.
            4 -> RetrieveAddressComposables.RetrieveAddressScreen(
                capturedValue1 as AddressState,
                capturedValue2 as (() -> Unit)?,
                capturedValue3 as (() -> Unit)?,
                capturedValue5 as (() -> Unit)?,
                capturedValue4 as (() -> Unit)?,
                composer,
                ChangedFlags.updateChangedFlags(changedFlags or 1),
            )

            // Slot 4 goes out second, and slots 2 and 3 go out third and fourth, the order
            // produced by the constructor taking a Function1 second. A caller therefore lists the
            // holder, the one-argument callback, the two no-argument callbacks and the Modifier in
            // the order the screen takes them.
            5 -> CompleteCollectionScreen(
                capturedValue1 as ScreenStateHolder,
                capturedValue4 as (Any?) -> Unit,
                capturedValue2 as () -> Unit,
                capturedValue3 as () -> Unit,
                capturedValue5 as Modifier?,
                composer,
                ChangedFlags.updateChangedFlags(changedFlags or 1),
            )

            // The slots are read in stored order. Slots 2 and 3 hold two different callback types,
            // and only the trailing Modifier may be null.
            6 -> SurveyContent(
                capturedValue1 as SurveyState,
                capturedValue2 as SurveyActionCallback,
                capturedValue3 as ActionCallback,
                capturedValue4 as (Any?) -> Unit,
                capturedValue5 as Modifier?,
                composer,
                ChangedFlags.updateChangedFlags(changedFlags or 1),
            )

            // This case uses the same reordering as case 5. Slot 3 must hold a
            // ModalBottomSheetState and slot 5 a CoroutineScope, and neither may be null.
            7 -> ExplainerBottomSheet(
                capturedValue1 as BriteRenExplainerState,
                capturedValue4 as (Any?) -> Unit,
                capturedValue2 as () -> Unit,
                capturedValue3 as ModalBottomSheetState,
                capturedValue5 as CoroutineScope,
                composer,
                ChangedFlags.updateChangedFlags(changedFlags or 1),
            )

            // This case uses the same slot order as cases 5 and 7. Slots 2, 3 and 4 all hold
            // one-argument functions, so the casts cannot tell them apart and their order rests
            // only on how they were stored.
            8 -> GetStartedSplash(
                capturedValue1 as SplashState.ContentHolder,
                capturedValue4 as (Any?) -> Unit,
                capturedValue2 as (Any?) -> Unit,
                capturedValue3 as (Any?) -> Unit,
                capturedValue5 as Modifier?,
                composer,
                ChangedFlags.updateChangedFlags(changedFlags or 1),
            )

            // Slot 5 is read before slot 4, so the optional one-argument callback is passed last.
            // A caller that gives it as a function fifth argument has it stored in slot 4.
            9 -> SystemNotificationsPager(
                capturedValue1 as ImmutableList<*>,
                capturedValue2 as PagerState,
                capturedValue3 as NotificationPageSizer,
                capturedValue5 as Modifier?,
                capturedValue4 as ((Any?) -> Unit)?,
                composer,
                ChangedFlags.updateChangedFlags(changedFlags or 1),
            )

            // The slots are read in stored order. The state, actions and both no-argument
            // callbacks must be non-null; the Modifier may be null.
            10 -> ConfirmOrderBottomSheet(
                capturedValue1 as OrderConfirmState,
                capturedValue2 as Actions,
                capturedValue3 as () -> Unit,
                capturedValue4 as () -> Unit,
                capturedValue5 as Modifier?,
                composer,
                ChangedFlags.updateChangedFlags(changedFlags or 1),
            )

            // Slot 1 must be the Content subtype of OrderPreviewState, so any other
            // OrderPreviewState value stored there fails the cast.
            11 -> OrderPreviewComposables.showSheet(
                capturedValue1 as OrderPreviewState.Content,
                capturedValue2 as OrderPreviewActions,
                capturedValue3 as () -> Unit,
                capturedValue4 as (Any?) -> Unit,
                capturedValue5 as Modifier?,
                composer,
                ChangedFlags.updateChangedFlags(changedFlags or 1),
            )

            // The ScreenBodyScope in slot 1 is passed first, and the LazyListState in slot 5 is
            // passed last and must be non-null.
            12 -> ResetForm(
                capturedValue1 as ScreenBodyScope,
                capturedValue2 as ResetState,
                capturedValue3 as PinResetActions,
                capturedValue4 as () -> Unit,
                capturedValue5 as LazyListState,
                composer,
                ChangedFlags.updateChangedFlags(changedFlags or 1),
            )

            // Slots 5 and 4 both hold optional two-argument functions and are passed in that
            // order. Because their types match, only the constructor's swap decides which one the
            // content receives fourth.
            13 -> PocketStatementsComposables.PocketStatementsContent(
                capturedValue1 as PocketStatementsState,
                capturedValue2 as StatementActions?,
                capturedValue3 as (() -> Unit)?,
                capturedValue5 as ((Any?, Any?) -> Unit)?,
                capturedValue4 as ((Any?, Any?) -> Unit)?,
                composer,
                ChangedFlags.updateChangedFlags(changedFlags or 1),
            )

            // The Modifier from slot 5 is passed between the third callback and the last one. The
            // four no-argument functions must be present; only the Modifier may be null.
            14 -> ActionButtons(
                capturedValue1 as () -> Unit,
                capturedValue2 as () -> Unit,
                capturedValue3 as () -> Unit,
                capturedValue5 as Modifier?,
                capturedValue4 as () -> Unit,
                composer,
                ChangedFlags.updateChangedFlags(changedFlags or 1),
            )

            // Slot 2, a list of Strings, is passed before the String in slot 1, the order the
            // constructor with a String second parameter stores them in. The element type is
            // erased, so only List itself is checked.
            15 -> NaughtyRuleScreen(
                capturedValue2 as List<String>,
                capturedValue1 as String,
                capturedValue3 as () -> Unit,
                capturedValue4 as (Any?) -> Unit,
                capturedValue5 as Modifier?,
                composer,
                ChangedFlags.updateChangedFlags(changedFlags or 1),
            )

            // The slots are read in stored order. The two no-argument callbacks come before the
            // one-argument callback, and the Modifier may be null.
            16 -> BillTrackerSection(
                capturedValue1 as AlneNiaState,
                capturedValue2 as () -> Unit,
                capturedValue3 as () -> Unit,
                capturedValue4 as (Any?) -> Unit,
                capturedValue5 as Modifier?,
                composer,
                ChangedFlags.updateChangedFlags(changedFlags or 1),
            )

            // The slots are read in stored order. The ReadableStateHolder and all three callbacks
            // must be non-null; the Modifier may be null.
            17 -> CancellationOfferComposables.OfferScreen(
                capturedValue1 as ReadableStateHolder,
                capturedValue2 as () -> Unit,
                capturedValue3 as () -> Unit,
                capturedValue4 as () -> Unit,
                capturedValue5 as Modifier?,
                composer,
                ChangedFlags.updateChangedFlags(changedFlags or 1),
            )

            // As in case 15, slot 2 comes first and slot 1 must be a non-null String. Here slot 5
            // holds a no-argument function rather than a Modifier.
            18 -> WatchlistDetailsScreen(
                capturedValue2 as MutableScreenStateHolder,
                capturedValue1 as String,
                capturedValue3 as WatchlistAssetSearch,
                capturedValue4 as WatchlistDetailsActions,
                capturedValue5 as () -> Unit,
                composer,
                ChangedFlags.updateChangedFlags(changedFlags or 1),
            )

            // Slot 5 holds the ModalBottomSheetState and slot 4 the one-argument callback, so the
            // callback is passed last, after the String, list state and scope.
            19 -> addStocksContent(
                capturedValue1 as String,
                capturedValue2 as LazyListState,
                capturedValue3 as CoroutineScope,
                capturedValue5 as ModalBottomSheetState,
                capturedValue4 as (Any?) -> Unit,
                composer,
                ChangedFlags.updateChangedFlags(changedFlags or 1),
            )

            // The six-argument constructor always selects this case. The Modifier from slot 5 is
            // passed third, before the two optional click functions from slots 3 and 4.
            20 -> InfoCard(
                capturedValue1 as String,
                capturedValue2 as String,
                capturedValue5 as Modifier?,
                capturedValue3 as (() -> Unit)?,
                capturedValue4 as (() -> Unit)?,
                composer,
                ChangedFlags.updateChangedFlags(changedFlags or 1),
            )

            // Slot 3 may be any List. The SeeAllClickHandler from slot 5 is passed before the
            // one-argument callback from slot 4, so callers give the handler fourth and the
            // callback fifth.
            21 -> CollectionSection(
                capturedValue1 as String,
                capturedValue2 as String,
                capturedValue3 as List<*>,
                capturedValue5 as SeeAllClickHandler,
                capturedValue4 as (Any?) -> Unit,
                composer,
                ChangedFlags.updateChangedFlags(changedFlags or 1),
            )

            else -> ImageCardComposables.ImageCard(
                capturedValue1 as String,
                capturedValue2 as String,
                capturedValue3 as String,
                capturedValue5 as Modifier?,
                capturedValue4 as (() -> Unit)?,
                composer,
                ChangedFlags.updateChangedFlags(changedFlags or 1),
            )
        }
    }
}
