package com.renterio.spend.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The accounts screen's argument: where it was opened from (the spend tab's accounts section, the
 * home screen's linked accounts card), as SpendFragmentDirections and SpendAccountsLink hand it on.
 */
data class SpendAccountsFragmentArgs(
    val source: String,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SpendAccountsFragmentArgs {
            bundle.classLoader = SpendAccountsFragmentArgs::class.java.classLoader
            val __source: String?
            if (bundle.containsKey("source")) {
                __source = bundle.getString("source")
                if (__source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            return SpendAccountsFragmentArgs(__source)
        }
    }
}
