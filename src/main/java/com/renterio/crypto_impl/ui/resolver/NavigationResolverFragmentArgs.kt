/*
 * Rebuilds the navigation arguments from a Bundle: fromBundle reads the required cryptoStatus key,
 * checks that the status type can be stored in a Bundle, and rejects a null value, so every
 * instance it returns holds a non-null status.
 */
package com.renterio.crypto_impl.ui.resolver

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.user_overview.domain.models.UserOverviewCryptoStatus
import java.io.Serializable

data class NavigationResolverFragmentArgs(
  val cryptoStatus: UserOverviewCryptoStatus,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NavigationResolverFragmentArgs {
      // The Bundle needs this class loader to unmarshal a Parcelable or Serializable value of the
      // status type.
      bundle.classLoader = NavigationResolverFragmentArgs::class.java.classLoader
      val __cryptoStatus : UserOverviewCryptoStatus?
      if (bundle.containsKey("cryptoStatus")) {
        if (Parcelable::class.java.isAssignableFrom(UserOverviewCryptoStatus::class.java) ||
            Serializable::class.java.isAssignableFrom(UserOverviewCryptoStatus::class.java)) {
          __cryptoStatus = bundle.get("cryptoStatus") as UserOverviewCryptoStatus?
          if (__cryptoStatus == null) {
            throw IllegalArgumentException("Argument \"cryptoStatus\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(UserOverviewCryptoStatus::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key fails here, before any type check, because there is no default value to
        // fall back on.
        throw IllegalArgumentException("Required argument \"cryptoStatus\" is missing and does not have an android:defaultValue")
      }
      return NavigationResolverFragmentArgs(__cryptoStatus)
    }
  }
}
