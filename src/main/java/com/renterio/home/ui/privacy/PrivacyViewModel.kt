package com.renterio.home.ui.privacy

import androidx.lifecycle.ViewModel
import com.renterio.app.R
import com.renterio.sharedprefs.SharedPrefsRepository
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the privacy mode setting of the home screen. It starts from the stored "privacy_mode" flag
 * (read by the home widgets too); HomePrivacyUiActionHandler flips it and stores it back.
 */
class PrivacyViewModel(
    val prefsRepository: SharedPrefsRepository,
) : ViewModel() {
    val privacyState: MutableStateFlow<PrivacyScreenState> = MutableStateFlow(
        prefsRepository.getBoolean("privacy_mode").let { isPrivacyEnabled ->
            PrivacyScreenState(
                isPrivacyEnabled,
                if (isPrivacyEnabled) R.string.privacy_onMessage else R.string.privacy_offMessage
            )
        }
    )
}
