/*
 * Rebuilds the navigation resolver screen's arguments from a Bundle. cardStatus is optional and
 * falls back to UserOverviewCardStatus.UNKNOWN when the key is absent, but a present key holding
 * null is rejected.
 */
package com.renterio.card.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.user_overview.domain.models.UserOverviewCardStatus
import java.io.Serializable

data class NavigationResolverFragmentArgs(
    val cardStatus: UserOverviewCardStatus = UserOverviewCardStatus.UNKNOWN,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NavigationResolverFragmentArgs {
            bundle.classLoader = NavigationResolverFragmentArgs::class.java.classLoader
            val __cardStatus : UserOverviewCardStatus?
            if (bundle.containsKey("cardStatus")) {
                // The type check runs before the value is read, so if the status type is neither
                // Parcelable nor Serializable, any Bundle containing the key throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(UserOverviewCardStatus::class.java) ||
                    Serializable::class.java.isAssignableFrom(UserOverviewCardStatus::class.java)
                ) {
                    __cardStatus = bundle.get("cardStatus") as UserOverviewCardStatus?
                    if (__cardStatus == null) {
                        throw IllegalArgumentException("Argument \"cardStatus\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(UserOverviewCardStatus::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Only an absent key reaches this default, which matches the constructor's default
                // value.
                __cardStatus = UserOverviewCardStatus.UNKNOWN
            }
            return NavigationResolverFragmentArgs(__cardStatus)
        }
    }
}
