/*
 * Builds the navigation action from the change-PIN screen to the confirm-PIN screen. The private
 * constructor leaves the companion factory as the only entry point, and the returned object
 * supplies the action id plus a Bundle carrying isChangePin.
 */
package com.renterio.app.features.youraccount.view.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.app.R

class ChangePinFragmentDirections private constructor() {
    private data class ActionChangePinFragmentToConfirmPinFragment(val isChangePin: Boolean = true) : NavDirections {
        override val actionId: Int get() = R.id.action_changePinFragment_to_confirmPinFragment

        /**
         * Each read of the getter builds a new Bundle from the current flag.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isChangePin", this.isChangePin)
            return result
        }
    }

    companion object {
        /**
         * Omitting the argument sends isChangePin as true.
         */
        fun actionChangePinFragmentToConfirmPinFragment(isChangePin: Boolean = true):
                NavDirections = ActionChangePinFragmentToConfirmPinFragment(isChangePin)
    }
}
