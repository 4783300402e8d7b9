/*
 * Carries the one required QuestionsNavigationData argument for a navigation destination,
 * converting it to and from a Bundle under the key "navigationData". toBundle and fromBundle must
 * use the same key string, or the destination will not find the argument. toBundle checks at run
 * time whether QuestionsNavigationData is Parcelable or Serializable and stores the value in the
 * matching way.
 */
package com.renterio.app.features.switching.view.views.fragments.energy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.switching.view.models.energy.QuestionsNavigationData
import java.io.Serializable

data class QuestionsFragmentArgs(
    val navigationData: QuestionsNavigationData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is always stored
        // as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(QuestionsNavigationData::class.java)) {
            result.putParcelable("navigationData", this.navigationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuestionsNavigationData::class.java)) {
            result.putSerializable("navigationData", this.navigationData as Serializable)
        } else {
            throw UnsupportedOperationException(QuestionsNavigationData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuestionsFragmentArgs {
            // The bundle gets this class's loader so it can rebuild the app-defined argument type
            // when its contents are unpacked.
            bundle.classLoader = QuestionsFragmentArgs::class.java.classLoader
            val __navigationData : QuestionsNavigationData?
            if (bundle.containsKey("navigationData")) {
                if (Parcelable::class.java.isAssignableFrom(QuestionsNavigationData::class.java) ||
                        Serializable::class.java.isAssignableFrom(QuestionsNavigationData::class.java)) {
                    // The value is cast back to the type whether it was stored as a Parcelable or
                    // as a Serializable.
                    __navigationData = bundle.get("navigationData") as QuestionsNavigationData?
                } else {
                    throw UnsupportedOperationException(QuestionsNavigationData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, just like a missing key below,
                // because the argument has no default to fall back on.
                if (__navigationData == null) {
                    throw IllegalArgumentException("Argument \"navigationData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"navigationData\" is missing and does not have an android:defaultValue")
            }
            return QuestionsFragmentArgs(__navigationData)
        }
    }
}
