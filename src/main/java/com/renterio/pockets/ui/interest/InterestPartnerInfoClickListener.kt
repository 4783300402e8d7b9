/*
 * Click listener for the partner information screen that posts NavigateBack to the fragment's view
 * model events in every mode.
 */
package com.renterio.pockets.ui.interest

import android.view.View

class InterestPartnerInfoClickListener(
    private val fragment: InterestPartnerInfoFragment,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> fragment.viewModel.events.postValue(InterestPartnerEvent.NavigateBack)
            else -> fragment.viewModel.events.postValue(InterestPartnerEvent.NavigateBack)
        }
    }
}
