/*
 * These click listeners turn taps into actions by assigning to the fragment view model's actions
 * value. The clicked view is ignored, so either listener can be attached to any view.
 */
package com.renterio.app.features.linkedaccount.ui.fragments

import android.view.View
import com.renterio.app.features.linkedaccount.ui.model.FundingSourceNotSupportedClickActions

class FundingSourceNotSupportedClickListener(
    val fragment: FundingSourceNotSupportedFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.viewModel.actions.value = FundingSourceNotSupportedClickActions.GO_BACK
    }
}

class FundingSourceNotSupportedChangeBankClickListener(
    val fragment: FundingSourceNotSupportedFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // This is the only listener here that emits CHANGE_BANK_CLICKED;
        // FundingSourceNotSupportedClickConsumer turns that action into navigation to the
        // institution list.
        fragment.viewModel.actions.value = FundingSourceNotSupportedClickActions.CHANGE_BANK_CLICKED
    }
}
