package com.renterio.savers_impl.ui.naughty

import android.view.View
import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope

class SearchMerchantClickListener(private val receiver: SearchMerchantFragment) : View.OnClickListener {

    /**
     * Any click emits Close through the view model's events; the clicked view is ignored.
     */
    override fun onClick(it: View) {
        val viewModel = receiver.viewModel
        viewModel.eventChannel.emitInScope(
            viewModel.viewModelScope,
            NavigationEvent.Navigation.Close
        )
    }
}
