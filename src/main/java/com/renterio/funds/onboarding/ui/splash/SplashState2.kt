/*
 * Three screen states for the splash: loading, content with a rate and a date string, and error.
 */
package com.renterio.funds.onboarding.ui.splash

import com.renterio.platform.extensions.formatDdMmYyyy
import java.time.LocalDate

sealed interface SplashState2 {
    data object Loading : SplashState2

    data class Content(
        val interestRate: Double,
        val currentDate: String = LocalDate.now().formatDdMmYyyy(),
    ) : SplashState2

    data object Error : SplashState2
}
