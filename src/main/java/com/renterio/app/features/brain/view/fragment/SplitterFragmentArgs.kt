/*
 * Holds the splitter screen's navigation arguments: an optional created pocket id, optional
 * navigation details and an add-fund flag. toBundle writes each value under a fixed string key,
 * and fromBundle reads the values back. A missing key becomes null, or false for the flag, which
 * matches the constructor defaults. NavigationDetails is checked by reflection at runtime to
 * decide whether it is stored as a Parcelable or as a Serializable.
 */
package com.renterio.app.features.brain.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import java.io.Serializable

data class SplitterFragmentArgs(
    val createdPocketId: String? = null,
    val navigationDetails: NavigationDetails? = null,
    val addFundFlow: Boolean = false
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("createdPocketId", this.createdPocketId)
        // Parcelable is tried first. If NavigationDetails implements neither interface, nothing is
        // written under this key, so fromBundle later yields null for it.
        if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
            result.putParcelable("navigationDetails", this.navigationDetails as
                Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
            result.putSerializable("navigationDetails", this.navigationDetails as
                Serializable?)
        }
        result.putBoolean("addFundFlow", this.addFundFlow)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SplitterFragmentArgs {
            // The class loader is set so the bundle can rebuild the app's NavigationDetails type
            // when it is read.
            bundle.classLoader = SplitterFragmentArgs::class.java.classLoader
            val __createdPocketId : String?
            if (bundle.containsKey("createdPocketId")) {
                __createdPocketId = bundle.getString("createdPocketId")
            } else {
                __createdPocketId = null
            }
            val __navigationDetails : NavigationDetails?
            if (bundle.containsKey("navigationDetails")) {
                // A present key with a type that implements neither interface throws instead of
                // returning a value. The nullable cast lets a stored null pass through.
                if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java) ||
                        Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
                    __navigationDetails = bundle.get("navigationDetails") as NavigationDetails?
                } else {
                    throw UnsupportedOperationException(NavigationDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __navigationDetails = null
            }
            val __addFundFlow : Boolean
            if (bundle.containsKey("addFundFlow")) {
                __addFundFlow = bundle.getBoolean("addFundFlow")
            } else {
                __addFundFlow = false
            }
            return SplitterFragmentArgs(__createdPocketId, __navigationDetails,
                    __addFundFlow)
        }
    }
}
