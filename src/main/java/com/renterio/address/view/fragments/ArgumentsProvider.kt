/*
 * Wraps a fragment so its arguments Bundle can be fetched lazily as a Function0.
 */
package com.renterio.address.view.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

// Function to provide the Fragment arguments
class ArgumentsProvider(
    private val fragment: Fragment
) : Function0<Bundle> {
    override fun invoke(): Bundle {
        // Read on each call, and null arguments throw IllegalStateException.
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
