/*
 * Carries one required EnergyAboutYourHomeView argument for a navigation destination and converts
 * it to and from an Android Bundle under the key "energyAboutYourHomeView". toBundle picks
 * Parcelable or Serializable storage by checking the class at runtime, and fromBundle reads the
 * value back. fromBundle fails with an exception when the key is absent or holds null. Both sides
 * must use the same key string.
 */
package com.renterio.app.features.switching.view.views.fragments.energy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.switching.view.models.energy.EnergyAboutYourHomeView
import java.io.Serializable

data class EnergyAboutYourHomeFragmentArgs(

    val energyAboutYourHomeView: EnergyAboutYourHomeView

) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not on the instance, so the same branch runs on
        // every call. Parcelable wins when the type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(EnergyAboutYourHomeView::class.java)) {
            result.putParcelable("energyAboutYourHomeView", this.energyAboutYourHomeView as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EnergyAboutYourHomeView::class.java)) {
            result.putSerializable("energyAboutYourHomeView", this.energyAboutYourHomeView as Serializable)
        } else {
            // Reached only if the type implements neither interface, so the bundle is never
            // returned half filled.
            throw UnsupportedOperationException(EnergyAboutYourHomeView::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnergyAboutYourHomeFragmentArgs {
            // Sets the class loader so that the app's own class can be unmarshalled from the
            // bundle.
            bundle.setClassLoader(EnergyAboutYourHomeFragmentArgs::class.java.classLoader)
            val __energyAboutYourHomeView : EnergyAboutYourHomeView?
            if (bundle.containsKey("energyAboutYourHomeView")) {
                if (Parcelable::class.java.isAssignableFrom(EnergyAboutYourHomeView::class.java) || Serializable::class.java.isAssignableFrom(EnergyAboutYourHomeView::class.java)) {
                    // The cast is to a nullable type, so a stored null reaches the check below
                    // instead of failing here.
                    __energyAboutYourHomeView = bundle.get("energyAboutYourHomeView") as EnergyAboutYourHomeView?
                } else {
                    throw UnsupportedOperationException(EnergyAboutYourHomeView::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__energyAboutYourHomeView == null) {
                    throw IllegalArgumentException("Argument \"energyAboutYourHomeView\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a missing key is an error rather than a
                // fallback.
                throw IllegalArgumentException("Required argument \"energyAboutYourHomeView\" is missing and does not have an android:defaultValue")
            }
            return EnergyAboutYourHomeFragmentArgs(__energyAboutYourHomeView)
        }
    }
}
