/*
 * Exposes a held fragment as a Function0 that returns that same instance on each call.
 */
package com.renterio.address.view.fragments

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

// Function to provide the Fragment
class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
