/*
 * Builds the navigation action from the phone entry screen to the OTP entry screen, carrying an
 * OtpEntryNavArgs under the key "navArgs". The constructor is private, so the companion factory is
 * the only way to get an instance. The arguments property builds a fresh Bundle each time it is
 * read.
 */
package com.renterio.onboarding.ui.login.phoneentry

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.login.LoginIds
import com.renterio.onboarding.ui.common.model.OtpEntryNavArgs
import java.io.Serializable

public class LoginPhoneEntryFragmentDirections private constructor() {
  public companion object {
    public fun actionLoginPhoneEntryFragmentToLoginOtpEntryFragment(navArgs: OtpEntryNavArgs):
        NavDirections = ActionLoginPhoneEntryFragmentToLoginOtpEntryFragment(navArgs)
  }

  private data class ActionLoginPhoneEntryFragmentToLoginOtpEntryFragment(
    public val navArgs: OtpEntryNavArgs,
  ) : NavDirections {
    public override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is checked first, so a type implementing both interfaces is stored as
      // Parcelable. If it implements neither, reading arguments throws
      // UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(OtpEntryNavArgs::class.java)) {
        result.putParcelable("navArgs", this.navArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OtpEntryNavArgs::class.java)) {
        result.putSerializable("navArgs", this.navArgs as Serializable)
      } else {
        throw UnsupportedOperationException(OtpEntryNavArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    public override val actionId: Int = LoginIds.action_loginPhoneEntryFragment_to_loginOtpEntryFragment
  }
}
