/*
 * Placeholder screen inflated from fragment_address_history, with its views reached through a
 * lazily bound view binding. onViewCreated runs toolbar, listener, adapter and view model setup in
 * that order, and navigation results handed back to it are ignored.
 */
package com.renterio.app.features.switching.view.views.fragments.energy

import android.os.Bundle
import android.view.View
import com.renterio.app.R
import com.renterio.app.databinding.FragmentAddressHistoryBinding
import com.renterio.app.navigation.NavigationResult
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding

class AddressHistoryFragment : BaseFragment(R.layout.fragment_address_history), NavigationResult {

    /**
     * Bound by the viewBinding delegate from the fragment's root view, so it is only usable
     * between onViewCreated and view destruction.
     */
    private val binding by viewBinding(FragmentAddressHistoryBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initializeListeners()
        initializeAdapter()
        initializeViewModel()
    }

    /**
     * Accepts any result bundle and does nothing with it.
     */
    override fun onNavigationResult(result: Bundle) = Unit

    private fun initializeAdapter() {

    }

    private fun initializeListeners() {

    }

    private fun initializeToolbar() = Unit

    private fun initializeViewModel() {

    }
}
