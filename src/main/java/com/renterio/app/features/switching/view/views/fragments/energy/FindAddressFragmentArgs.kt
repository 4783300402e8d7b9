/*
 * Holds this screen's single navigation argument and converts it to and from a Bundle under the
 * key "isEdit". When the key is missing, fromBundle falls back to true, matching the constructor
 * default.
 */
package com.renterio.app.features.switching.view.views.fragments.energy

import android.os.Bundle

import androidx.navigation.NavArgs

data class FindAddressFragmentArgs(
    val isEdit: Boolean = true // target action - edit/add address
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isEdit", this.isEdit)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FindAddressFragmentArgs {
            bundle.classLoader = FindAddressFragmentArgs::class.java.classLoader
            val __isEdit: Boolean = if (bundle.containsKey("isEdit")) {
                bundle.getBoolean("isEdit")
            } else {
                true
            }
            return FindAddressFragmentArgs(__isEdit)
        }
    }
}
