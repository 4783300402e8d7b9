/*
 * Turns a navigation argument Bundle into a typed SetPriceAlertFragmentArgs holding six required
 * values: symbol, asset type, name, amount, currency and source. fromBundle reads the keys in that
 * fixed order and throws on the first one that is missing or null, so only one problem is reported
 * per call and no default is ever filled in. Only assetType is read as an object; the other five
 * are read as strings.
 */
package com.renterio.investments.pricealerts.setalert.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.investments.pricealerts.domain.model.AssetType
import java.io.Serializable

data class SetPriceAlertFragmentArgs(
    val symbol: String,
    val assetType: AssetType,
    val name: String,
    val amount: String,
    val currency: String,
    val source: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetPriceAlertFragmentArgs {
            // Sets the Bundle's class loader before any read, so that a Parcelable or Serializable
            // assetType is unmarshalled with this class's loader rather than the default one.
            bundle.classLoader = SetPriceAlertFragmentArgs::class.java.classLoader
            val __symbol : String?
            if (bundle.containsKey("symbol")) {
                // getString also returns null when the key holds a value that is not a String, and
                // that case then shows up as the null-value error below.
                __symbol = bundle.getString("symbol")
                if (__symbol == null) {
                    throw IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"symbol\" is missing and does not have an android:defaultValue")
            }
            val __assetType : AssetType?
            if (bundle.containsKey("assetType")) {
                // This reflection check runs at runtime: if AssetType implements neither
                // Parcelable nor Serializable, the read is refused with
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(AssetType::class.java) ||
                        Serializable::class.java.isAssignableFrom(AssetType::class.java)) {
                    // The nullable cast lets a stored null through to the check below, but a
                    // non-null value of any other type throws ClassCastException.
                    __assetType = bundle.get("assetType") as AssetType?
                } else {
                    throw UnsupportedOperationException(AssetType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__assetType == null) {
                    throw IllegalArgumentException("Argument \"assetType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"assetType\" is missing and does not have an android:defaultValue")
            }
            val __name : String?
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name")
                if (__name == null) {
                    throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            val __amount : String?
            if (bundle.containsKey("amount")) {
                __amount = bundle.getString("amount")
                if (__amount == null) {
                    throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            val __currency : String?
            if (bundle.containsKey("currency")) {
                __currency = bundle.getString("currency")
                if (__currency == null) {
                    throw IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue")
            }
            val __source : String?
            if (bundle.containsKey("source")) {
                __source = bundle.getString("source")
                if (__source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            // This is reached only when all six values are non-null, and they are passed in the
            // same order as the constructor parameters.
            return SetPriceAlertFragmentArgs(__symbol, __assetType, __name, __amount, __currency,
                    __source)
        }
    }
}
