/*
 * Builds a Koin ViewModelOwner that uses the one fragment as both its ViewModelStore owner and
 * saved-state registry owner.
 */
package com.renterio.app.features.home.view.fragments

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class FragmentViewModelOwnerProvider(private val fragment: Fragment) : () -> ViewModelOwner {

    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment, fragment)
    }
}
