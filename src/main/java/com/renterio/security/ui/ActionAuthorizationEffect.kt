package com.renterio.security.ui

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import strings.StringResources

sealed interface ActionAuthorizationEffect {
    sealed class ErrorEffect(
        @StringRes val messageRes: Int,
    ) : ActionAuthorizationEffect {
        /**
         * timeRemaining is both the plural quantity and the number shown. The message text is
         * fixed.
         */
        data class TooManyRequests(
            val timeRemaining: Int,
            @PluralsRes val timeUnitRes: Int,
        ) : ErrorEffect(messageRes = StringResources.pinReset_noMoreAttempts)
    }
}
