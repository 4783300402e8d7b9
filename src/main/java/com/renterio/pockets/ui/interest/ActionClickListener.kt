/*
 * Turns a click into one event emitted on the view model's events within its viewModelScope,
 * chosen by the action code, such as partner info with the provider name or terms and conditions
 * with a terms mode.
 */
package com.renterio.pockets.ui.interest

import android.view.View
import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope

class ActionClickListener(
    private val fragment: InterestAccountInfoFragment,
    private val action: Int,
) : View.OnClickListener {
    // 0: partner info, 1: terms and conditions, otherwise the idle event
    override fun onClick(v: View?) {
        val viewModel = fragment.viewModel
        when (action) {
            0 -> viewModel.events.emitInScope(viewModel.viewModelScope, PartnerInfo(viewModel.interestProduct.providerName))
            1 -> {
                // Conversion wins when pocket ids are set; otherwise creation needs createAccount,
                // and when that is null too the click emits nothing.
                val termsMode: TermsMode = if (viewModel.interestCriteria.pocketIds != null) {
                    TermsMode.AccountConversion(viewModel.interestCriteria.pocketIds, viewModel.interestType)
                } else {
                    viewModel.createAccount?.run {
                        TermsMode.AccountCreation(this)
                    }
                } ?: return
                viewModel.events.emitInScope(viewModel.viewModelScope, TermsAndConditions(termsMode))
            }
            else -> viewModel.events.emitInScope(viewModel.viewModelScope, IdleInterestState)
        }
    }
}
