/*
 * Holds the institution list screen's two flags and converts them to and from a Bundle. toBundle
 * always writes both keys. fromBundle reads each key only when it is present and otherwise uses
 * the constructor defaults (includeAll false, forFs true), so a partial bundle still gives valid
 * args.
 */
package com.renterio.app.features.banks.view.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class InstitutionListFragmentArgs(
    val includeAll: Boolean = false,
    val forFs: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("includeAll", this.includeAll)
        result.putBoolean("forFs", this.forFs)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InstitutionListFragmentArgs {
            bundle.classLoader = InstitutionListFragmentArgs::class.java.classLoader
            val __includeAll : Boolean
            if (bundle.containsKey("includeAll")) {
                __includeAll = bundle.getBoolean("includeAll")
            } else {
                __includeAll = false
            }
            val __forFs : Boolean
            // containsKey is checked first because getBoolean on a missing key would return false,
            // but forFs must default to true.
            if (bundle.containsKey("forFs")) {
                __forFs = bundle.getBoolean("forFs")
            } else {
                __forFs = true
            }
            return InstitutionListFragmentArgs(__includeAll, __forFs)
        }
    }
}
