/*
 * Handles privacy screen actions by flipping privacy mode in the view model's state and saving the
 * new value to preferences.
 */
package com.renterio.home.ui.privacy

import kotlinx.coroutines.flow.update
import com.renterio.app.R

internal class HomePrivacyUiActionHandler(
    private val viewModel: PrivacyViewModel
) : (HomePrivacyAction) -> Unit {
    override fun invoke(uiAction: HomePrivacyAction) {
        when (uiAction) {
            is HomePrivacyAction.Default -> {
                val currentPrivacyState = viewModel.privacyState.value.isPrivacyEnabled
                val newPrivacyState = !currentPrivacyState
                // For example, if privacy is off, the new state is true and the on message is
                // chosen.
                val newMessageRes = if (newPrivacyState) {
                    R.string.privacy_onMessage
                } else {
                    R.string.privacy_offMessage
                }

                viewModel.privacyState.update {
                    PrivacyScreenState(
                        newPrivacyState,
                        newMessageRes
                    )
                }

                // The privacy_mode preference is written only after the in-memory state has
                // changed.
                viewModel.prefsRepository.setBoolean(
                    "privacy_mode",
                    newPrivacyState
                )
            }
        }
    }
}
