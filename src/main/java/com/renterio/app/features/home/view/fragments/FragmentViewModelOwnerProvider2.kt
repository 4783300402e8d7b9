/*
 * Creates a fresh Koin ViewModelOwner on each call, with the fragment serving as store owner and
 * saved-state registry owner.
 */
package com.renterio.app.features.home.view.fragments

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class FragmentViewModelOwnerProvider2(private val fragment: Fragment) : () -> ViewModelOwner {

    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment, fragment)
    }
}
