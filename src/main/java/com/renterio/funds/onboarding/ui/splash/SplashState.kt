package com.renterio.funds.onboarding.ui.splash

import com.renterio.platform.extensions.formatDdMmYyyy
import java.time.LocalDate

sealed interface SplashState {
    data object Loading : SplashState

    /**
     * currentDate is fixed when Content is built, so it does not change past midnight.
     */
    data class Content(
        val interestRate: Double,
        val currentDate: String = LocalDate.now().formatDdMmYyyy(),
    ) : SplashState

    data object Error : SplashState
}
