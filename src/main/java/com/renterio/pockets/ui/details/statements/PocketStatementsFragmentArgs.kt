/*
 * Builds the statements screen's navigation arguments from a Bundle, which must hold a non-null
 * "account_id" string or construction fails with IllegalArgumentException.
 */
package com.renterio.pockets.ui.details.statements

import android.os.Bundle
import androidx.navigation.NavArgs

data class PocketStatementsFragmentArgs(
    val accountId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PocketStatementsFragmentArgs {
            // The class loader is set before any read so that values in the bundle are unparcelled
            // with this module's loader.
            bundle.classLoader = PocketStatementsFragmentArgs::class.java.classLoader
            // A missing key and a key stored with a null value are separate failures, each with
            // its own message.
            val accountId = if (bundle.containsKey("account_id")) {
                bundle.getString("account_id")
                    ?: throw IllegalArgumentException("Argument \"account_id\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"account_id\" is missing and does not have an android:defaultValue")
            }
            return PocketStatementsFragmentArgs(accountId)
        }
    }
}
