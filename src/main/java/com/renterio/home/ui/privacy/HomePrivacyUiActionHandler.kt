package com.renterio.home.ui.privacy

import kotlinx.coroutines.flow.update
import app.resources2.StringResourceIds

internal class HomePrivacyUiActionHandler(
    private val viewModel: PrivacyViewModel
) : (HomePrivacyView.UIAction) -> Unit {
    override fun invoke(uiAction: HomePrivacyView.UIAction) {
        when (uiAction) {
            HomePrivacyView.UIAction.Default -> {
                // Each Default action flips the current flag, so two calls restore the original
                // value.
                val currentPrivacyState = viewModel.privacyState.value.isPrivacyEnabled
                val newPrivacyState = !currentPrivacyState
                val newMessageRes = if (newPrivacyState) {
                    StringResourceIds.privacy_onMessage
                } else {
                    StringResourceIds.privacy_offMessage
                }

                // Replaces the whole screen state, pairing the new flag with its matching message.
                viewModel.privacyState.update {
                    PrivacyScreenState(
                        newPrivacyState,
                        newMessageRes
                    )
                }

                // Persisted after the in-memory update, under the key privacy_mode.
                viewModel.prefsRepository.putBoolean(
                    "privacy_mode",
                    newPrivacyState
                )
            }
        }
    }
}
