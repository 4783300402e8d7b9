/*
 * Converts the one required Pocket argument of a navigation destination between a typed object and
 * an Android Bundle. toBundle writes it under the "pocket" key, and fromBundle reads the same key
 * back, so both must use the same key string. Whether the value is stored as Parcelable or as
 * Serializable depends only on which interface the Pocket class implements. fromBundle throws
 * IllegalArgumentException when the key is absent or holds null.
 */
package com.renterio.app.features.savings.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.savings.view.views.Pocket
import java.io.Serializable

data class GoalCompleteNextStepFragmentArgs(
    val pocket: Pocket,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not on the instance, so the branch is fixed for
        // every call; if Pocket implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(Pocket::class.java)) {
            result.putParcelable("pocket", this.pocket as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Pocket::class.java)) {
            result.putSerializable("pocket", this.pocket as Serializable)
        } else {
            throw UnsupportedOperationException(Pocket::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GoalCompleteNextStepFragmentArgs {
            // The class loader is set before reading so the Bundle can resolve app classes such as
            // Pocket when it unparcels the value.
            bundle.setClassLoader(GoalCompleteNextStepFragmentArgs::class.java.classLoader)
            val __pocket : Pocket?
            if (bundle.containsKey("pocket")) {
                if (Parcelable::class.java.isAssignableFrom(Pocket::class.java) ||
                    Serializable::class.java.isAssignableFrom(Pocket::class.java)) {
                    // Bundle.get returns the value in whichever form it was stored, so this read
                    // accepts output from either branch of toBundle.
                    __pocket = bundle.get("pocket") as Pocket?
                } else {
                    throw UnsupportedOperationException(Pocket::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__pocket == null) {
                    throw IllegalArgumentException("Argument \"pocket\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default to fall back on, so a Bundle without "pocket" is rejected
                // rather than producing an args object.
                throw IllegalArgumentException("Required argument \"pocket\" is missing and does not have an android:defaultValue")
            }
            return GoalCompleteNextStepFragmentArgs(__pocket)
        }
    }
}
