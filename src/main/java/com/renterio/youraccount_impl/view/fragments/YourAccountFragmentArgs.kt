/*
 * Navigation arguments for YourAccountFragment: fromBundle sets the bundle's class loader and then
 * reads the optional toastMessage, which is null when the key is absent.
 */
package com.renterio.youraccount_impl.view.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class YourAccountFragmentArgs(
    val toastMessage: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): YourAccountFragmentArgs {
            bundle.classLoader = YourAccountFragmentArgs::class.java.classLoader
            val __toastMessage : String?
            if (bundle.containsKey("toastMessage")) {
                __toastMessage = bundle.getString("toastMessage")
            } else {
                __toastMessage = null
            }
            return YourAccountFragmentArgs(__toastMessage)
        }
    }
}
