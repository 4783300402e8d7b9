/*
 * Carries the one required display name argument for the reinstate direct debit screen and
 * rebuilds it from a navigation Bundle. fromBundle throws IllegalArgumentException when the key is
 * missing or maps to null, so every instance built this way holds a non-null name.
 */
package com.renterio.app.features.linkedaccount.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReinstateDirectDebitFragmentArgs(
    val displayName: String,
) : NavArgs {
    companion object ReinstateDirectDebitFragmentArgsCompanion {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReinstateDirectDebitFragmentArgs {
            // The class loader is set before any read, so values stored in the bundle resolve
            // against this app's classes.
            bundle.classLoader = ReinstateDirectDebitFragmentArgs::class.java.classLoader
            val __displayName: String?
            if (bundle.containsKey("displayName")) {
                __displayName = bundle.getString("displayName")
                if (__displayName == null) {
                    throw java.lang.IllegalArgumentException("Argument \"displayName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"displayName\" is missing and does not have an android:defaultValue")
            }
            return ReinstateDirectDebitFragmentArgs(__displayName)
        }
    }
}
