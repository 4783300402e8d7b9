/*
 * Supplies the same fragment, held at construction, on every call.
 */
package com.renterio.app.features.intro

import androidx.fragment.app.Fragment

internal class ViewModelOwnerProvider(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
