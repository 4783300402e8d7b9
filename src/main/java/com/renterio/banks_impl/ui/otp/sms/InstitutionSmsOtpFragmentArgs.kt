/*
 * Rebuilds the SMS OTP screen's navigation arguments from a Bundle. An absent key falls back to
 * the constructor default: a missing display name or session gives null, and a missing
 * chosenScaMethod gives ScaMethod.UNKNOWN.
 */
package com.renterio.banks_impl.ui.otp.sms

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.banks.domain.models.ScaMethod
import java.io.Serializable

data class InstitutionSmsOtpFragmentArgs(
    val institutionDisplayName: String? = null,
    val chosenScaMethod: ScaMethod = ScaMethod.UNKNOWN,
    val session: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InstitutionSmsOtpFragmentArgs {
            bundle.setClassLoader(InstitutionSmsOtpFragmentArgs::class.java.getClassLoader())
            val institutionDisplayName: String? = if (bundle.containsKey("institutionDisplayName")) bundle.getString("institutionDisplayName") else null
            var chosenScaMethod: ScaMethod? = null
            // When the method key is absent, the code returns early with UNKNOWN and reads the
            // session inside this branch, so the code below runs only when the key exists.
            if (!bundle.containsKey("chosenScaMethod")) {
                chosenScaMethod = ScaMethod.UNKNOWN
                val session: String? = if (bundle.containsKey("session")) bundle.getString("session") else null
                return InstitutionSmsOtpFragmentArgs(institutionDisplayName, chosenScaMethod, session)
            }
            if (Parcelable::class.java.isAssignableFrom(ScaMethod::class.java) ||
                Serializable::class.java.isAssignableFrom(ScaMethod::class.java)
            ) {
                // If the key exists but holds null, requireNotNull throws IllegalArgumentException
                // instead of falling back to UNKNOWN.
                chosenScaMethod = bundle.get("chosenScaMethod") as ScaMethod?
                requireNotNull(chosenScaMethod) { "Argument \"chosenScaMethod\" is marked as non-null but was passed a null value." }
                return InstitutionSmsOtpFragmentArgs(institutionDisplayName, chosenScaMethod, if (bundle.containsKey("session")) bundle.getString("session") else null)
            } else {
                throw UnsupportedOperationException(ScaMethod::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }
}
