/*
 * Maps UI actions from the supported-banks view onto the view model: Retry reloads institutions,
 * and Select sends BanksSortOrder into the search query channel within the view model scope.
 */
package com.renterio.vrp_impl.ui.supportedBanks

import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.sendInScope

internal class UiActionHandler(private val receiver: SupportedBanksViewModel) :
    (SupportedBanksView.UIAction) -> Unit {
    override fun invoke(uiAction: SupportedBanksView.UIAction) {
        when (uiAction) {
            SupportedBanksView.UIAction.Retry -> {
                receiver.getInstitutions()
            }

            SupportedBanksView.UIAction.Select -> receiver.searchQueryChannel.sendInScope(
                scope = receiver.viewModelScope,
                BanksSortOrder,
            )
        }
    }
}
