/*
 * Rebuilds the Fragment's navigation arguments from a Bundle. A missing "tab" key falls back to
 * MenuTab.SAVERS, while a "tab" key that holds null is rejected with IllegalArgumentException.
 */
package com.renterio.brain.ui.resolver

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.brain.domain.models.MenuTab
import java.io.Serializable

public data class BrainResolverFragmentArgs(
  public val tab: MenuTab = MenuTab.SAVERS,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BrainResolverFragmentArgs {
      // Set so the MenuTab value can be unmarshalled with this module's classes.
      bundle.classLoader = BrainResolverFragmentArgs::class.java.classLoader
      val __tab : MenuTab?
      if (bundle.containsKey("tab")) {
        // Bundle.get can only yield MenuTab if it is Parcelable or Serializable, so any other type
        // is refused.
        if (Parcelable::class.java.isAssignableFrom(MenuTab::class.java) ||
            Serializable::class.java.isAssignableFrom(MenuTab::class.java)) {
          __tab = bundle.get("tab") as MenuTab?
          if (__tab == null) {
            throw IllegalArgumentException("Argument \"tab\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(MenuTab::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __tab = MenuTab.SAVERS
      }
      return BrainResolverFragmentArgs(__tab)
    }
  }
}
