/*
 * Wraps a fragment as a function that returns that same instance on each call.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.summary

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
