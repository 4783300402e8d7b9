package com.renterio.watchlist_impl.ui.details

import B0.Composer
import B0.MutableState
import B0.State
import com.renterio.investments_api.models.InvestmentAsset
import com.renterio.savers_impl.ui.rainy_day.RainyDayLambda
import com.renterio.subscription_impl.view.ui.LazyColumnLambda
import com.renterio.watchlist_impl.ui.details.components.WatchlistDetailsBottomSheetType
import com.renterio.watchlist_impl.ui.details.components.WatchlistDetailsSheet
import f0.ColumnScope
import g0.LazyListState
import h4.b_2
import kotlinx.coroutines.CoroutineScope
import q0.ModalBottomSheetState

/**
 * Content of the details bottom sheet. It gathers state, remembered callbacks and actions, and
 * hands them to WatchlistDetailsSheet.Content.
 */
class BottomSheetContentLambda(
    private val watchlistId: String,
    private val assets: b_2<InvestmentAsset>,
    private val listState: LazyListState,
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState,
    private val actions: WatchlistDetailsActions,
    private val contentState: State<WatchlistDetailsState>,
    private val bottomSheetType: MutableState<WatchlistDetailsBottomSheetType>
) : Function3<ColumnScope, Composer, Int, Unit> {

    override operator fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Reading contentState.value and bottomSheetType.value here subscribes this group, so
            // a change to either recomposes the sheet.
            val isBottomSheetLoading = contentState.value.isBottomSheetLoading
            val value = bottomSheetType.value
            val settingsActions = actions.settingsActions
            // Both callbacks are remembered and only rebuilt when the content state changes
            composer.startReplaceableGroup(-463580166)
            val isCheckedChanged = composer.changed(contentState)
            var isChecked = composer.rememberedValue()
            // Composer.Empty means nothing is stored yet, so the first composition always builds
            // the callback.
            if (isCheckedChanged || isChecked === Composer.Empty) {
                isChecked = LazyColumnLambda(contentState, 1)
                composer.updateRememberedValue(isChecked)
            }
            composer.endReplaceableGroup()
            // Each remembered callback sits in its own replaceable group, so the two slots stay
            // separate.
            composer.startReplaceableGroup(-463577734)
            val onAddToListChanged = composer.changed(contentState)
            var onAddToListPressed = composer.rememberedValue()
            if (onAddToListChanged || onAddToListPressed === Composer.Empty) {
                onAddToListPressed = RainyDayLambda(contentState, 21)
                composer.updateRememberedValue(onAddToListPressed)
            }
            composer.endReplaceableGroup()
            val changedFlags = (b_2.`$stable` shl 3) or 0x40000 or (ModalBottomSheetState.`$stable` shl 18)
            val searchActions = actions.searchActions
            // The remembered values come back untyped, which is why they are cast when passed on.
            WatchlistDetailsSheet.Content(
                watchlistId,
                assets,
                isBottomSheetLoading,
                value,
                listState,
                coroutineScope,
                modalSheetState,
                settingsActions,
                searchActions,
                isChecked as Function1<*, *>,
                onAddToListPressed as Function0<*>,
                null,
                composer,
                changedFlags,
                0
            )
        }
    }
}
