/*
 * Builds the navigation direction from phone entry to the OTP graph, packing the OTP arguments
 * into a Bundle under the key navArgs.
 */
package com.renterio.onboarding.ui.signup.phoneentry

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.login.LoginIds
import com.renterio.onboarding.ui.common.model.OtpEntryNavArgs
import java.io.Serializable

class SignupPhoneEntryFragmentDirections private constructor() {
    data class ActionSignupPhoneEntryFragmentToNavGraphOtp(
        val navArgs: OtpEntryNavArgs
    ) : NavDirections {
        /**
         * NavController matches this id against the actions in the graph to choose the
         * destination.
         */
        override val actionId: Int = LoginIds.action_signupPhoneEntryFragment_to_nav_graph_otp

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The checks test the class and not the instance, so every call takes the same
                // branch; if neither interface applies, reading arguments throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(OtpEntryNavArgs::class.java)) {
                    result.putParcelable("navArgs", this.navArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OtpEntryNavArgs::class.java)) {
                    result.putSerializable("navArgs", this.navArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        OtpEntryNavArgs::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

    }

    companion object
}
