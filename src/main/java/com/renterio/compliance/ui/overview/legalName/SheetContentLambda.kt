/*
 * Captures a bottom sheet state, a click callback, a visibility flag and changed flags, so one of
 * four sheet composables can be called again with them. The five-argument constructor takes
 * switchIndex from its caller, while the four-argument one fixes it at 2. invoke routes on that
 * index.
 */
package com.renterio.compliance.ui.overview.legalName

import com.renterio.compliance.ui.poAddress.PoAddressBottomSheet
import com.renterio.recurring_deposits_impl.ui.DisplayBottomSheet
import com.renterio.transfer_impl.ui.success.SheetHiddenCallback
import com.renterio.transfer_impl.ui.success.SuccessBottomSheet

// Restart lambda shared by several bottom sheet composables; switchIndex selects the sheet
class SheetContentLambda : Function2<B0.j_2, Int, Unit> {

    private val switchIndex: Int

    private val modalBottomSheetState: q0.h2_2

    private val onPrimaryClick: Function0<Unit>

    private val sheetVisible: Boolean

    private val changed: Int

    /**
     * Any switchIndex other than 0, 1 or 2 falls through to the else branch, so both 3 and -1 show
     * SuccessBottomSheet.
     */
    constructor(
        modalBottomSheetState: q0.h2_2,
        onPrimaryClick: Function0<Unit>,
        sheetVisible: Boolean,
        changed: Int,
        switchIndex: Int
    ) {
        this.switchIndex = switchIndex
        this.modalBottomSheetState = modalBottomSheetState
        this.onPrimaryClick = onPrimaryClick
        this.sheetVisible = sheetVisible
        this.changed = changed
    }

    /**
     * The composer's changedFlags is unused. Every branch forwards this.changed OR-ed with 1,
     * after passing it through B0.c_2.I.
     */
    override fun invoke(composer: B0.j_2, changedFlags: Int) {
        when (this.switchIndex) {
            0 -> BottomSheetVisibilityController(B0.c_2.I(this.changed or 1), composer, this.onPrimaryClick, this.modalBottomSheetState, this.sheetVisible)
            1 -> PoAddressBottomSheet(B0.c_2.I(this.changed or 1), composer, this.onPrimaryClick, this.modalBottomSheetState, this.sheetVisible)
            2 -> DisplayBottomSheet(B0.c_2.I(this.changed or 1), composer, this.onPrimaryClick, this.modalBottomSheetState, this.sheetVisible)
            else -> {
                // SuccessBottomSheet takes the composer and flags last, so the flags are computed
                // first and passed at the end.
                val updatedFlags = B0.c_2.I(this.changed or 1)
                // onPrimaryClick must also implement SheetHiddenCallback, otherwise this cast
                // throws ClassCastException.
                SuccessBottomSheet(this.modalBottomSheetState, this.onPrimaryClick as SheetHiddenCallback, this.sheetVisible, composer, updatedFlags)
            }
        }
    }

    /**
     * The switchIndex is fixed at 2, so a lambda built with this constructor always shows
     * DisplayBottomSheet.
     */
    constructor(modalBottomSheetState: q0.h2_2, sheetVisible: Boolean, onPrimaryClick: Function0<Unit>, changed: Int) {
        this.switchIndex = 2
        this.modalBottomSheetState = modalBottomSheetState
        this.sheetVisible = sheetVisible
        this.onPrimaryClick = onPrimaryClick
        this.changed = changed
    }
}
