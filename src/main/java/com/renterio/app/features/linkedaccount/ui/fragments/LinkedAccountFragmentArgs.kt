/*
 * Holds the three optional navigation arguments for the linked account screen and rebuilds them
 * from a Bundle.
 */
package com.renterio.app.features.linkedaccount.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class LinkedAccountFragmentArgs(
    val externalAccountID: String? = null,
    val linkID: String? = null,
    val forceReAuthFlow: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LinkedAccountFragmentArgs {
            // The class loader is set before any read so the bundle can unpack its values with
            // this app's classes.
            bundle.classLoader = LinkedAccountFragmentArgs::class.java.classLoader
            // A missing key falls back to the constructor default: null for the two IDs and false
            // for forceReAuthFlow.
            return LinkedAccountFragmentArgs(
                externalAccountID = if (bundle.containsKey("externalAccountID")) bundle.getString("externalAccountID") else null,
                linkID = if (bundle.containsKey("linkID")) bundle.getString("linkID") else null,
                forceReAuthFlow = if (bundle.containsKey("forceReAuthFlow")) bundle.getBoolean("forceReAuthFlow") else false
            )
        }
    }
}
