/*
 * Supplies the fragment's arguments Bundle on demand, throwing IllegalStateException when the
 * fragment was created without arguments.
 */
package com.renterio.app.features.home.view.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleProvider(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException(
            "Fragment $fragment has null arguments"
        )
    }
}
