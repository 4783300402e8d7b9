package com.renterio.banks_impl.ui.linkingcheck

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The linking check's arguments, as the bank's return names them: the institution and its consent
 * session, the authentication's result, whether the bank funds the account, and, where the bank
 * asks for a one-time code, its name, the method the user chose and the methods it offers. Every
 * one is optional.
 */
data class LinkingCheckFragmentArgs(
    val result: String? = null,
    val institution: String? = null,
    val session: String? = null,
    val forFs: Boolean = false,
    val institutionDisplayName: String? = null,
    val chosenScaMethod: String? = null,
    val scaMethods: Array<String>? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LinkingCheckFragmentArgs {
            bundle.classLoader = LinkingCheckFragmentArgs::class.java.classLoader
            return LinkingCheckFragmentArgs(
                result = bundle.getString("result"),
                institution = bundle.getString("institution"),
                session = bundle.getString("session"),
                forFs = bundle.getBoolean("forFs", false),
                institutionDisplayName = bundle.getString("institutionDisplayName"),
                chosenScaMethod = bundle.getString("chosenScaMethod"),
                scaMethods = bundle.getStringArray("scaMethods"),
            )
        }
    }
}
