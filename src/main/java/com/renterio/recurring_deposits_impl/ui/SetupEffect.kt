/*
 * Models one-off screen outcomes: going back, opening the success screen with its data, or showing
 * a toast.
 */
package com.renterio.recurring_deposits_impl.ui

import androidx.annotation.StringRes
import com.renterio.recurring_deposits_impl.ui.successScreen.SuccessData

sealed class SetupEffect {
    data object NavigateBack : SetupEffect()

    data class NavigateToSuccess(val data: SuccessData) : SetupEffect()
    /**
     * A null message lets a toast be requested without a string resource.
     */
    data class ShowErrorToast(@StringRes val message: Int? = null) : SetupEffect()
}
