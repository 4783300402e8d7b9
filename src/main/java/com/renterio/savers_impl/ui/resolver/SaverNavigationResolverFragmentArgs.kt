/*
 * Rebuilds the resolver screen's arguments from a navigation Bundle. A present saverRuleType key
 * must hold a non-null SavingRuleType, and an absent key falls back to UNKNOWN.
 */
package com.renterio.savers_impl.ui.resolver

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.savers.domain.models.SavingRuleType
import java.io.Serializable

public data class SaverNavigationResolverFragmentArgs(
  public val saverRuleType: SavingRuleType = SavingRuleType.UNKNOWN,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SaverNavigationResolverFragmentArgs {
      // Set before reading so the Bundle can load the SavingRuleType class when it unparcels the
      // stored value.
      bundle.classLoader = SaverNavigationResolverFragmentArgs::class.java.classLoader
      val __saverRuleType : SavingRuleType?
      if (bundle.containsKey("saverRuleType")) {
        // Unless the type is Parcelable or Serializable, any stored value is refused with
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(SavingRuleType::class.java) ||
            Serializable::class.java.isAssignableFrom(SavingRuleType::class.java)) {
          // A key that is present but null throws; only a missing key yields UNKNOWN.
          __saverRuleType = bundle.get("saverRuleType") as SavingRuleType?
          if (__saverRuleType == null) {
            throw IllegalArgumentException("Argument \"saverRuleType\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(SavingRuleType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __saverRuleType = SavingRuleType.UNKNOWN
      }
      return SaverNavigationResolverFragmentArgs(__saverRuleType)
    }
  }
}
