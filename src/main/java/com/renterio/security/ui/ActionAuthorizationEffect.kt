package com.renterio.security.ui

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.renterio.app.R.string as StringResources

// Not sealed: BackEvent, one of its effects, is a Java class.
interface ActionAuthorizationEffect {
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
