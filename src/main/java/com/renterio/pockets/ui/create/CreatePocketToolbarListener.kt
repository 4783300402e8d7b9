/*
 * A right-toolbar click reports success for the newly created pocket through the view model's
 * events, but only after a funding source is selected; before that the click is ignored.
 */
package com.renterio.pockets.ui.create

import com.renterio.ui.view.appbar.PlumToolbar

class CreatePocketToolbarListener(
    private val fragment: CreatePocketDepositFragment
) : PlumToolbar.RightClickListener {
    override fun onRightClick() {
        fragment.viewModel.apply {
            if (selectedFundingSourceId != null) {
                events.value =
                    CreatePocketEvent.Success(newlyCreatedPocketId)
            }
        }
    }
}
