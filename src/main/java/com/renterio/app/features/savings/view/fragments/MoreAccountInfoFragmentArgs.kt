/*
 * Converts the single required pocketInfo argument of the more-info screen between a navigation
 * Bundle and a typed object. toBundle checks at runtime which of Parcelable or Serializable
 * MoreInfoViewState implements and stores the value with the matching put call. fromBundle
 * reverses this and throws when the key is absent, when the stored value is null, or when the type
 * implements neither interface. Both directions use the same "pocketInfo" key, so changing it on
 * one side stops the other from finding the value.
 */
package com.renterio.app.features.savings.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.savings.view.models.MoreInfoViewState
import java.io.Serializable

data class MoreAccountInfoFragmentArgs(
    val pocketInfo: MoreInfoViewState
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable check runs first, so a type implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(MoreInfoViewState::class.java)) {
            result.putParcelable("pocketInfo", this.pocketInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MoreInfoViewState::class.java)) {
            result.putSerializable("pocketInfo", this.pocketInfo as Serializable)
        } else {
            // Neither interface means the value cannot be put into a Bundle at all, so building
            // the arguments fails outright instead of sending an incomplete Bundle.
            throw UnsupportedOperationException(
                MoreInfoViewState::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoreAccountInfoFragmentArgs {
            // The class loader is set before any read so the Bundle can rebuild the app's
            // MoreInfoViewState class when it unparcels the stored value.
            bundle.classLoader = MoreAccountInfoFragmentArgs::class.java.classLoader
            val __pocketInfo: MoreInfoViewState?
            if (bundle.containsKey("pocketInfo")) {
                if (Parcelable::class.java.isAssignableFrom(MoreInfoViewState::class.java) || Serializable::class.java.isAssignableFrom(
                        MoreInfoViewState::class.java
                    )
                ) {
                    // bundle.get returns whatever object was stored, so this one read covers both
                    // the Parcelable and the Serializable branch of toBundle.
                    __pocketInfo = bundle.get("pocketInfo") as MoreInfoViewState?
                    if (__pocketInfo == null) {
                        // A key that is present but holds null is rejected just like a missing
                        // key, because the data class field is non-null.
                        throw IllegalArgumentException("Argument \"pocketInfo\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        MoreInfoViewState::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"pocketInfo\" is missing and does not have an android:defaultValue")
            }
            return MoreAccountInfoFragmentArgs(__pocketInfo)
        }
    }
}
