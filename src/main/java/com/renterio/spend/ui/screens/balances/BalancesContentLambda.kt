/*
 * Packs the arguments of one of three composable calls into a single object so the call can be
 * replayed later through invoke with a composer. Each constructor fixes variant to 0, 1 or 2 and
 * stores its arguments in the shared generic fields. invoke branches on variant, casts those
 * fields back to the types that constructor stored, and calls SpendAccountsSection,
 * WatchlistDetailsBottomSheet or CollectionSection. Which field holds which argument differs per
 * constructor, so a constructor and its invoke branch must be changed together.
 */
package com.renterio.spend.ui.screens.balances

import B0.c_2
import B0.j_2
import N0.g_2
import collections.CollectionSection
import com.renterio.onboarding.ui.common.components.countrypicker.CountryPickerCallback
import com.renterio.spend.ui.models.SpendAccounts
import com.renterio.watchlist_impl.ui.details.BottomSheetButtonLambda
import com.renterio.watchlist_impl.ui.details.WatchlistDetailsBottomSheet
import com.renterio.watchlist_impl.ui.details.WatchlistDetailsState
import f0.i0_2
import g0.G_2

/**
 * Re-invokes one of three composables with the captured arguments;
 * [variant] selects which one.
 */
class BalancesContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Only the constructors set this, to 0, 1 or 2; invoke sends every value other than 0 and 1 to
     * the collection branch.
     */
    @JvmField
    val variant: Int

    @JvmField
    val subject: Any

    @JvmField
    val flag: Boolean

    @JvmField
    val secondArg: Any

    @JvmField
    val callback: Function0<*>

    @JvmField
    val thirdArg: Any

    /**
     * This is nullable because variant 0 stores the optional modifier here, while variants 1 and 2
     * store a Function1.
     */
    @JvmField
    val lastArg: Any?

    @JvmField
    val changed: Int

    constructor(
        accounts: SpendAccounts,
        flag: Boolean,
        onItemClicked: Function2<*, *, *>,
        onAddAccountClicked: Function0<*>,
        onSpotlightDismissed: Function0<*>,
        modifier: g_2?,
        changed: Int
    ) {
        variant = 0
        subject = accounts
        this.flag = flag
        secondArg = onItemClicked
        callback = onAddAccountClicked
        thirdArg = onSpotlightDismissed
        lastArg = modifier
        this.changed = changed
    }

    /**
     * The second argument is never read; the change value passed on is always derived from the
     * stored changed field.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as j_2
                val accounts = subject as SpendAccounts
                val onItemClicked = secondArg as Function2<*, *, *>
                val onAddAccountClicked = callback
                val onSpotlightDismissed = thirdArg as Function0<*>
                // Bit 1 is ORed into the stored value before c_2.I is applied, so a stored 6
                // becomes 7. The same step repeats in every branch.
                val updatedChanged = c_2.I(changed or 1)
                SpendAccountsSection(accounts, flag, onItemClicked, onAddAccountClicked, onSpotlightDismissed,
                    lastArg as g_2?, composer, updatedChanged)
            }
            1 -> {
                val composer = composerArg as j_2
                val lazyListState = subject as G_2
                val padding = secondArg as i0_2
                val state = thirdArg as WatchlistDetailsState
                val onAddAssetPressed = callback
                val onAssetPressed = lastArg as Function1<*, *>
                val updatedChanged = c_2.I(changed or 1)
                // The variant 1 constructor stored callback as a BottomSheetButtonLambda, so this
                // cast matches what that constructor put there.
                WatchlistDetailsBottomSheet(lazyListState, padding, state, flag,
                    onAddAssetPressed as BottomSheetButtonLambda, onAssetPressed, composer, updatedChanged)
            }
            else -> {
                val composer = composerArg as j_2
                val collectionId = subject as String
                val title = secondArg as String
                val items = thirdArg as List<*>
                val onSeeAllClick = callback
                val onCollectionItemClick = lastArg as Function1<*, *>
                val updatedChanged = c_2.I(changed or 1)
                // The variant 2 constructor accepts only an ArrayList and a CountryPickerCallback
                // for these fields, so both casts match what it stored.
                val list = items as ArrayList<*>
                val seeAllCallback = onSeeAllClick as CountryPickerCallback
                CollectionSection(collectionId, title, flag, list, seeAllCallback, onCollectionItemClick, composer,
                    updatedChanged)
            }
        }
        // Every branch ends here with Unit, since the Function2 signature still requires a return
        // value.
        return Unit
    }

    constructor(
        lazyListState: G_2,
        padding: i0_2,
        state: WatchlistDetailsState,
        flag: Boolean,
        onAddAssetPressed: BottomSheetButtonLambda,
        onAssetPressed: Function1<*, *>,
        changed: Int
    ) {
        variant = 1
        subject = lazyListState
        secondArg = padding
        thirdArg = state
        this.flag = flag
        callback = onAddAssetPressed
        lastArg = onAssetPressed
        this.changed = changed
    }

    constructor(
        collectionId: String,
        title: String,
        flag: Boolean,
        items: ArrayList<*>,
        onSeeAllClick: CountryPickerCallback,
        onCollectionItemClick: Function1<*, *>,
        changed: Int
    ) {
        variant = 2
        subject = collectionId
        secondArg = title
        this.flag = flag
        thirdArg = items
        callback = onSeeAllClick
        lastArg = onCollectionItemClick
        this.changed = changed
    }
}
