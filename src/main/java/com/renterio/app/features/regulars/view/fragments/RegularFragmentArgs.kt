/*
 * Passes the one required regularId string into a fragment as navigation arguments. toBundle
 * writes it under the key regularId, and fromBundle reads it back and throws if the key is absent,
 * so a built instance always holds a non-null id.
 */
package com.renterio.app.features.regulars.view.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class RegularFragmentArgs(
    val regularId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("regularId", this.regularId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegularFragmentArgs {
            bundle.classLoader = RegularFragmentArgs::class.java.classLoader
            val __regularId : String?
            if (bundle.containsKey("regularId")) {
                __regularId = bundle.getString("regularId")
                // A key that is present but maps to null is rejected as well.
                if (__regularId == null) {
                    throw IllegalArgumentException("Argument \"regularId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"regularId\" is missing and does not have an android:defaultValue")
            }
            return RegularFragmentArgs(__regularId)
        }
    }
}
