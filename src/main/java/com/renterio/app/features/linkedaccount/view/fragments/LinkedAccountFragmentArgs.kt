/*
 * Holds the three navigation arguments for the linked-account fragment and converts them to and
 * from a Bundle. toBundle writes every field under its own key, and fromBundle reads those same
 * keys back. When a key is absent, fromBundle falls back to the same defaults the constructor
 * uses, so the two paths agree.
 */
package com.renterio.app.features.linkedaccount.view.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class LinkedAccountFragmentArgs(
    val externalAccountID: String ? = " ",
    val linkID:String ? =null,
    val forceReAuthFlow: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("externalAccountID", this.externalAccountID)
        result.putString("linkID", this.linkID)
        result.putBoolean("forceReAuthFlow", this.forceReAuthFlow)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LinkedAccountFragmentArgs {
            // Setting the class loader before any read lets the Bundle resolve app classes if it
            // has to unparcel its contents.
            bundle.classLoader = LinkedAccountFragmentArgs::class.java.classLoader
            val __externalAccountID : String?
            if (bundle.containsKey("externalAccountID")) {
                // A key that is present but holds null yields null here, not the " " default,
                // because only key presence is checked.
                __externalAccountID = bundle.getString("externalAccountID")
            } else {
                // This matches the constructor default, so a missing key gives the same value as
                // building the args with no externalAccountID.
                __externalAccountID = " "
            }
            val __linkID : String?
            if (bundle.containsKey("linkID")) {
                __linkID = bundle.getString("linkID")
            } else {
              __linkID = null
            }

            val __forceReAuthFlow : Boolean
            if (bundle.containsKey("forceReAuthFlow")) {
                __forceReAuthFlow = bundle.getBoolean("forceReAuthFlow")
            } else {
                __forceReAuthFlow = false
            }
            return LinkedAccountFragmentArgs(__externalAccountID,__linkID,__forceReAuthFlow)
        }
    }
}
