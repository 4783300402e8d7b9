package com.renterio.crypto_impl.ui.onboarding.aml.summary

import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.ui.view.appbar.PlumToolbar

/**
 * The toolbar's right-hand button emits Dismiss, on which the summary opens the help sheet.
 */
class ToolbarNavigationListener(
    private val amlSummaryFragment: AmlSummaryFragment
) : PlumToolbar.RightClickListener {
    override fun onRightClick() {
        amlSummaryFragment.viewModel.events.emitInScope(
            scope = amlSummaryFragment.viewModel.viewModelScope,
            value = AmlSummaryEvent.Dismiss
        )
    }

}
