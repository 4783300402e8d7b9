/*
 * Builds the navigation request from the security screen to the PIN change screen. The private
 * constructor leaves the companion factory as the only way to create it, and each read of
 * arguments packs isChangePin, true by default, into a new Bundle.
 */
package com.renterio.app.features.youraccount.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.app.R

internal class SecurityFragmentDirections private constructor() {
  private data class ActionSecurityFragmentToChangePinFragment(
    public val isChangePin: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_securityFragment_to_changePinFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isChangePin", this.isChangePin)
        return result
      }
  }

  public companion object {
    public fun actionSecurityFragmentToChangePinFragment(isChangePin: Boolean = true):
        NavDirections = ActionSecurityFragmentToChangePinFragment(isChangePin)
  }
}
