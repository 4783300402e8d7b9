/*
 * Carries one required string array, under the key "externalAccountsOrder", as the navigation
 * argument for the linked-accounts screen. toBundle writes it into a new Bundle and fromBundle
 * reads it back under the same key, so a bundle made by toBundle always rebuilds.
 */
package com.renterio.app.features.linkedaccount.view.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class LinkedAccountsFragmentArgs(
    public val externalAccountsOrder: Array<String>
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putStringArray("externalAccountsOrder", this.externalAccountsOrder)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): LinkedAccountsFragmentArgs {
            // The class loader is set on the bundle before any read, so its contents are
            // unparcelled with this class's loader.
            bundle.classLoader = LinkedAccountsFragmentArgs::class.java.classLoader
            val __externalAccountsOrder : Array<String>?
            if (bundle.containsKey("externalAccountsOrder")) {
                __externalAccountsOrder = bundle.getStringArray("externalAccountsOrder")
                // Rejects a key that is present but holds null, so the non-null field never
                // receives null.
                if (__externalAccountsOrder == null) {
                    throw IllegalArgumentException("Argument \"externalAccountsOrder\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"externalAccountsOrder\" is missing and does not have an android:defaultValue")
            }
            return LinkedAccountsFragmentArgs(__externalAccountsOrder)
        }
    }
}
