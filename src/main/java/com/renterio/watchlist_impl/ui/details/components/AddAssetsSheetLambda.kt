/*
 * Stores the arguments for one of two sheet composables and calls that composable again when
 * invoked as a Function2 with a composer and an Int. Each public constructor fixes argMode and
 * fills in only the callbacks its mode needs, leaving the other mode's fields null. invoke then
 * branches on argMode and force-unwraps exactly the fields that branch depends on, so argMode and
 * the non-null fields must always agree.
 */
package com.renterio.watchlist_impl.ui.details.components

import B0.c_2
import B0.j_2
import N0.g_2
import com.renterio.investments_api.models.InvestmentAsset
import com.renterio.watchlist_impl.ui.details.SearchActions
import com.renterio.watchlist_impl.ui.details.SettingsActions
import g0.G_2
import h4.b_2
import kotlinx.coroutines.CoroutineScope
import q0.h2_2

/**
 * Holds the arguments of both modes. The add-assets constructor fills onAddToListClicked,
 * onTextChanged and onAssetChecked, the watchlist-details constructor fills type, settingsActions
 * and searchActions, and shouldCheckBox and shouldEnableCta are always set.
 */
class AddAssetsSheetLambda private constructor(
    private val argMode: Int,
    private val searchQuery: String,
    private val searchResults: b_2<InvestmentAsset>,
    private val hasMaxAssetsSelected: Boolean,
    private val listState: G_2,
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: h2_2,
    private val type: WatchlistDetailsBottomSheetType?,
    private val settingsActions: SettingsActions?,
    private val searchActions: SearchActions?,
    private val onAddToListClicked: Function0<Unit>?,
    private val onTextChanged: Function1<String, Unit>?,
    private val onAssetChecked: Function2<String, Boolean, Unit>?,
    private val shouldCheckBox: Function1<String, Boolean>,
    private val shouldEnableCta: Function0<Boolean>,
    private val modifier: g_2?,
    private val changed: Int,
    private val default: Int,
) : Function2<j_2, Int, Unit> {

    // Restarts the watchlist details sheet.
    constructor(
        searchQuery: String,
        searchResults: b_2<InvestmentAsset>,
        hasMaxAssetsSelected: Boolean,
        type: WatchlistDetailsBottomSheetType,
        listState: G_2,
        coroutineScope: CoroutineScope,
        modalBottomSheetState: h2_2,
        settingsActions: SettingsActions,
        searchActions: SearchActions,
        shouldCheckBox: Function1<String, Boolean>,
        shouldEnableCta: Function0<Boolean>,
        modifier: g_2?,
        changed: Int,
        default: Int,
    ) : this(
        1,
        searchQuery,
        searchResults,
        hasMaxAssetsSelected,
        listState,
        coroutineScope,
        modalBottomSheetState,
        type,
        settingsActions,
        searchActions,
        null,
        null,
        null,
        shouldCheckBox,
        shouldEnableCta,
        modifier,
        changed,
        default
    )

    // Restarts the add assets sheet.
    constructor(
        searchQuery: String,
        searchResults: b_2<InvestmentAsset>,
        hasMaxAssetsSelected: Boolean,
        listState: G_2,
        coroutineScope: CoroutineScope,
        modalBottomSheetState: h2_2,
        onAddToListClicked: Function0<Unit>,
        onTextChanged: Function1<String, Unit>,
        onAssetChecked: Function2<String, Boolean, Unit>,
        shouldCheckBox: Function1<String, Boolean>,
        shouldEnableCta: Function0<Boolean>,
        modifier: g_2?,
        changed: Int,
        default: Int,
    ) : this(
        0,
        searchQuery,
        searchResults,
        hasMaxAssetsSelected,
        listState,
        coroutineScope,
        modalBottomSheetState,
        null,
        null,
        null,
        onAddToListClicked,
        onTextChanged,
        onAssetChecked,
        shouldCheckBox,
        shouldEnableCta,
        modifier,
        changed,
        default
    )

    /**
     * The composer passed in goes to the chosen composable, while both flag values come from the
     * changed and default values stored at construction.
     */
    override fun invoke(composer: j_2, i: Int) {
        // Setting the lowest bit of changed before c_2.I turns, for example, changed 0 into 1 and
        // changed 6 into 7; default goes to c_2.I unchanged.
        val changedFlags = c_2.I(changed or 1)
        val defaultFlags = c_2.I(default)
        // Only the two public constructors set argMode, to 0 or 1, so the else branch is the
        // watchlist-details mode.
        when (argMode) {
            // The three !! calls cannot fail here, because argMode 0 comes only from the
            // constructor that takes these callbacks as non-null parameters.
            0 -> addAssetSheet(
                searchQuery,
                searchResults,
                hasMaxAssetsSelected,
                listState,
                coroutineScope,
                modalBottomSheetState,
                onAddToListClicked!!,
                onTextChanged!!,
                onAssetChecked!!,
                shouldCheckBox,
                shouldEnableCta,
                modifier,
                composer,
                changedFlags,
                defaultFlags
            )
            else -> WatchlistDetailsSheet.Content(
                searchQuery,
                searchResults,
                hasMaxAssetsSelected,
                type!!,
                listState,
                coroutineScope,
                modalBottomSheetState,
                settingsActions!!,
                searchActions!!,
                shouldCheckBox,
                shouldEnableCta,
                modifier,
                composer,
                changedFlags,
                defaultFlags
            )
        }
    }
}
