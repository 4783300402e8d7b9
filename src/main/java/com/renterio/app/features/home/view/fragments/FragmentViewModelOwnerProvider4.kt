/*
 * On every invoke, builds a new Koin ViewModelOwner whose store owner and saved-state registry
 * owner are that same fragment.
 */
package com.renterio.app.features.home.view.fragments

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class FragmentViewModelOwnerProvider4(private val fragment: Fragment) : () -> ViewModelOwner {

    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment, fragment)
    }
}
