/*
 * Immutable screen state. It starts as LOADING with empty user info, no button spinner and no
 * error, and error holds a string resource id.
 */
package com.renterio.onboarding.ui.signup.aboutyousummary

import androidx.annotation.StringRes
import com.renterio.onboarding.ui.signup.aboutyousummary.AboutYouSummaryView.ScreenState

public data class State(
    val screenState: ScreenState = ScreenState.LOADING,
    val userInfo: UserInfo = UserInfo(),
    val isCtaLoading: Boolean = false,
    @StringRes val error: Int? = null,
)
