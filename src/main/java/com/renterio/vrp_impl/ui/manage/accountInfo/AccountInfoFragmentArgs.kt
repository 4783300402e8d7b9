/*
 * Carries the three account strings passed to the account-info fragment and rebuilds them from an
 * arguments Bundle. fromBundle treats each key the same way. A key that is present must hold a
 * non-null string, or an IllegalArgumentException is thrown. A key that is absent falls back to
 * the constructor's default.
 */
package com.renterio.vrp_impl.ui.manage.accountInfo

import android.os.Bundle
import androidx.navigation.NavArgs

data class AccountInfoFragmentArgs(
    val accountName: String = "",
    val accountSortCode: String = "",
    val accountNumber: String = ""
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        fun fromBundle(bundle: Bundle): AccountInfoFragmentArgs {
            bundle.classLoader = AccountInfoFragmentArgs::class.java.classLoader
            val __accountName : String?
            if (bundle.containsKey("accountName")) {
                __accountName = bundle.getString("accountName")
                // A key that is present but mapped to null is rejected rather than defaulted:
                // putString("accountName", null) throws here, while leaving the key out takes the
                // else branch.
                if (__accountName == null) {
                    throw IllegalArgumentException("Argument \"accountName\" is marked as non-null but was passed a null value.")
                }
            } else {
                __accountName = ""
            }
            val __accountSortCode : String?
            if (bundle.containsKey("accountSortCode")) {
                __accountSortCode = bundle.getString("accountSortCode")
                if (__accountSortCode == null) {
                    throw IllegalArgumentException("Argument \"accountSortCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                __accountSortCode = ""
            }
            val __accountNumber : String?
            if (bundle.containsKey("accountNumber")) {
                __accountNumber = bundle.getString("accountNumber")
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                __accountNumber = ""
            }
            // The arguments follow the constructor's order of name, sort code, then number, so
            // swapping them would silently mix the fields up.
            return AccountInfoFragmentArgs(__accountName, __accountSortCode, __accountNumber)
        }
    }
}
