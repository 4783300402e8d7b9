/*
 * Returns a Koin ViewModelOwner built from the fragment, which acts both as the ViewModelStore
 * owner and the registry owner.
 */
package com.renterio.app.features.home.view.fragments

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class FragmentViewModelOwnerProvider3(private val fragment: Fragment) : () -> ViewModelOwner {

    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment, fragment)
    }
}
