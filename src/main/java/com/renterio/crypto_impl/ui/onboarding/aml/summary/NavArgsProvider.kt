/*
 * Returns the fragment's arguments bundle on each call, throwing IllegalStateException with the
 * fragment in the message when no arguments are set.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.summary

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class NavArgsProvider(
    private val fragment: Fragment,
) : () -> Bundle {

    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
