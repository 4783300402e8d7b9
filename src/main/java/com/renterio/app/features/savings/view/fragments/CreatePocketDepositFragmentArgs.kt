/*
 * Converts the single required String "createdPocketId" between a Bundle and a typed object.
 * toBundle and fromBundle use the same key. fromBundle sets the bundle's class loader first, then
 * throws IllegalArgumentException if the key is absent or its value is null.
 */
package com.renterio.app.features.savings.view.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreatePocketDepositFragmentArgs(
    val createdPocketId: String
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("createdPocketId", createdPocketId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreatePocketDepositFragmentArgs {
            bundle.classLoader = CreatePocketDepositFragmentArgs::class.java.classLoader
            val __createdPocketId : String?
            if (bundle.containsKey("createdPocketId")) {
                __createdPocketId = bundle.getString("createdPocketId")
                if (__createdPocketId == null) {
                    throw IllegalArgumentException("Argument \"createdPocketId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"createdPocketId\" is missing and does not have an android:defaultValue")
            }
            return CreatePocketDepositFragmentArgs(__createdPocketId)
        }
    }
}
