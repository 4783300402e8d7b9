package com.renterio.savers_impl.ui.naughty

import android.view.View
import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope

class SearchMerchantClickListener(private val receiver: SearchMerchantFragment) : View.OnClickListener {

    /**
     * Any click emits Dismissed through the view model's events; the clicked view is ignored.
     */
    override fun onClick(it: View) {
        val viewModel = receiver.viewModel
        emitInScope(
            viewModel.eventChannel,
            viewModel.viewModelScope,
            SearchMerchantEvent.Navigation.Dismissed
        )
    }
}
