/*
 * Builds the navigation action to the linked account type screen, carrying one Boolean in a Bundle
 * under the key "isPrimary".
 */
package com.renterio.app.features.linkedaccount.ui.manualLinkedAccount

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.app.IdResources

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
public class ManualLinkedAccountFragmentDirections private constructor() {
  private data class ToLinkedAccountTypeFragment(
    public val isPrimary: Boolean
  ) : NavDirections {
    public override val actionId: Int = IdResources.toLinkedAccountTypeFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so each caller gets its own.
        val result = Bundle()
        result.putBoolean("isPrimary", this.isPrimary)
        return result
      }
  }

  public companion object {
    public fun toLinkedAccountTypeFragment(isPrimary: Boolean): NavDirections =
        ToLinkedAccountTypeFragment(isPrimary)
  }
}
