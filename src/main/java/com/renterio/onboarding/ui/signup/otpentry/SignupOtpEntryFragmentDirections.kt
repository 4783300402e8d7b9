/*
 * Builds the navigation actions that leave the signup OTP entry screen. Each nested class pairs a
 * fixed action id with a Bundle of its arguments, built fresh on every read of arguments. One
 * action carries a country code string. The other carries the email entry navigation arguments
 * under the key navArgs.
 */
package com.renterio.onboarding.ui.signup.otpentry

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.onboarding.ui.signup.emailentry.model.EmailEntryNavArgs
import onboarding.R
import java.io.Serializable

/**
 * The private constructor stops instances of this class, so only the nested action classes are
 * used.
 */
class SignupOtpEntryFragmentDirections private constructor() {
    data class ActionOtpEntryFragmentToNavGraphDirectDebitExplainer(
        val countryCode: String,
    ) : NavDirections{
        override val actionId: Int = R.id.action_otpEntryFragment_to_nav_graph_direct_debit_explainer

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("countryCode", this.countryCode)
                return result
            }
    }


    data class ActionOtpEntryFragmentToEmailEntryFragment(
        val navArgs: EmailEntryNavArgs,
    ) : NavDirections {
        override val actionId: Int = R.id.action_otpEntryFragment_to_emailEntryFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tried before Serializable, so a type that implements both is
                // stored as a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(EmailEntryNavArgs::class.java)) {
                    result.putParcelable("navArgs", this.navArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EmailEntryNavArgs::class.java)) {
                    result.putSerializable("navArgs", this.navArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(EmailEntryNavArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object
}
