/*
 * Converts the screen's single required argument, bankDisplayName, between a Bundle and a typed
 * object. toBundle writes it under the key "bankDisplayName", and fromBundle reads that same key.
 * A non-null name therefore survives a round trip as an equal instance.
 */
package com.renterio.app.features.banks.view.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

public data class WhatHappensAfterFragmentArgs(
    public val bankDisplayName: String,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("bankDisplayName", this.bankDisplayName)
        return result
    }
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): WhatHappensAfterFragmentArgs {
            // Sets the class loader before any read so the bundle unparcels its contents with this
            // class's loader.
            bundle.classLoader = WhatHappensAfterFragmentArgs::class.java.classLoader
            val __bankDisplayName : String?
            if (bundle.containsKey("bankDisplayName")) {
                __bankDisplayName = bundle.getString("bankDisplayName")
                if (__bankDisplayName == null) {
                    throw IllegalArgumentException("Argument \"bankDisplayName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bankDisplayName\" is missing and does not have an android:defaultValue")
            }
            return WhatHappensAfterFragmentArgs(__bankDisplayName)
        }
    }
}
