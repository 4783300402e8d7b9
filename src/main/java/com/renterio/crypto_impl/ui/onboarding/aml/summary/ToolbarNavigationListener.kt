package com.renterio.crypto_impl.ui.onboarding.aml.summary

import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.ui.view.appbar.PlumToolbar

/**
 * The toolbar's right-hand button dismisses the summary by emitting Dismiss.
 */
class ToolbarNavigationListener(
    private val amlSummaryFragment: AmlSummaryFragment
) : PlumToolbar.RightClickListener {
    override fun onRightClick() {
        amlSummaryFragment.getViewModel().events.emitInScope(
            scope = amlSummaryFragment.getViewModel().viewModelScope,
            value = AmlSummaryEvent.Dismiss
        )
    }

}
