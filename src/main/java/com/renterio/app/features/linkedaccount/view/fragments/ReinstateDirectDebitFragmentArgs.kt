/*
 * Holds the one required string argument, displayName, for the reinstate screen and converts it to
 * and from a Bundle under the key "displayName". fromBundle rejects a bundle that lacks the key or
 * stores null under it, so every instance it builds carries a non-null name.
 */
package com.renterio.app.features.linkedaccount.view.fragments

import android.os.Bundle

import androidx.navigation.NavArgs

data class ReinstateDirectDebitFragmentArgs(
    val displayName: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("displayName", this.displayName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReinstateDirectDebitFragmentArgs {
            // The bundle uses this class's loader when it unmarshals stored values.
            bundle.classLoader = ReinstateDirectDebitFragmentArgs::class.java.classLoader
            val __displayName : String?
            if (bundle.containsKey("displayName")) {
                __displayName = bundle.getString("displayName")
                if (__displayName == null) {
                    throw IllegalArgumentException("Argument \"displayName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"displayName\" is missing and does not have an android:defaultValue")
            }
            return ReinstateDirectDebitFragmentArgs(__displayName)
        }
    }
}
