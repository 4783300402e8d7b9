/*
 * Converts two required String arguments, "id" and "pocketId", between a Bundle and a typed object
 * for a navigation destination. toBundle writes both values and fromBundle reads them back under
 * the same keys, so the key names in both methods must stay in step. fromBundle throws
 * IllegalArgumentException rather than returning partial data.
 */
package com.renterio.app.features.savings.view.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class ComboSaverFragmentArgs(
    val id: String,
    val pocketId: String
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("id", id)
        putString("pocketId", pocketId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ComboSaverFragmentArgs {
            // Sets the class loader before any read, so bundle contents that are unparcelled
            // lazily resolve with this class's loader.
            bundle.classLoader = ComboSaverFragmentArgs::class.java.classLoader
            val __id : String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __pocketId : String?
            if (bundle.containsKey("pocketId")) {
                __pocketId = bundle.getString("pocketId")
                if (__pocketId == null) {
                    throw IllegalArgumentException("Argument \"pocketId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pocketId\" is missing and does not have an android:defaultValue")
            }
            return ComboSaverFragmentArgs(__id, __pocketId)
        }
    }
}
