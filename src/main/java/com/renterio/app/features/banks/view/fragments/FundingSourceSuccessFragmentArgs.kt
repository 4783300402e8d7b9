/*
 * Holds the success screen's one required Institution argument and moves it to and from a Bundle
 * under the key "institutionLink". toBundle stores it as Parcelable or Serializable, depending on
 * which interface Institution implements, and fromBundle, which navArgs() calls, reads it back.
 * Both methods throw when Institution implements neither interface; fromBundle also throws when
 * the key is absent or its value is null.
 */
package com.renterio.app.features.banks.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.banks.models.Institution
import java.io.Serializable

data class FundingSourceSuccessFragmentArgs(
    val institutionLink: Institution
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Institution::class.java)) {
            result.putParcelable("institutionLink", this.institutionLink as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Institution::class.java)) {
            result.putSerializable("institutionLink", this.institutionLink as Serializable)
        } else {
            throw UnsupportedOperationException(Institution::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FundingSourceSuccessFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app's Institution class.
            bundle.classLoader = FundingSourceSuccessFragmentArgs::class.java.classLoader
            val __institutionLink : Institution?
            if (bundle.containsKey("institutionLink")) {
                if (Parcelable::class.java.isAssignableFrom(Institution::class.java) ||
                        Serializable::class.java.isAssignableFrom(Institution::class.java)) {
                    // bundle.get returns the value whichever way it was stored, so one cast covers
                    // both cases.
                    __institutionLink = bundle.get("institutionLink") as Institution?
                } else {
                    throw UnsupportedOperationException(Institution::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can hold a stored null, which is rejected because the property is
                // non-null.
                if (__institutionLink == null) {
                    throw IllegalArgumentException("Argument \"institutionLink\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a bundle without the key cannot produce arguments.
                throw IllegalArgumentException("Required argument \"institutionLink\" is missing and does not have an android:defaultValue")
            }
            return FundingSourceSuccessFragmentArgs(__institutionLink)
        }
    }
}
