/*
 * Shows the account-closure request screen. Tapping the button sends a named event through
 * CloseAccountViewModel. The toolbar's back button posts a BackPressed effect, and the effects
 * observer turns it into a pop of the activity's fragment back stack. Views are looked up in
 * onViewCreated and wired in onActivityCreated, which the fragment lifecycle calls afterwards.
 */
package com.renterio.youraccount_impl.view.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.resourceids.LayoutIds
import app.resourceids.ViewIds
import com.renterio.platform.view.BaseFragment
import com.renterio.ui.view.appbar.PlumToolbar
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.youraccount_impl.view.viewmodels.CloseAccountViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CloseAccountRequestFragment : BaseFragment(LayoutIds.fragment_closure_screen) {
    /**
     * Both fields are set in onViewCreated and read in onActivityCreated; reading them before they
     * are set throws.
     */
    private lateinit var toolbar: PlumToolbar
    private lateinit var closeAccountButton: PlumMaterialButton
    private val viewModel by viewModel<CloseAccountViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = view.findViewById(ViewIds.toolbar)
        closeAccountButton = view.findViewById(ViewIds.mb_close_account)
        closeAccountButton.setOnClickListener {
            // The tap only sends this event and posts no effect.
            viewModel.mixPanelEvent("Closure request")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        toolbar.setNavigationOnClickListener {
            viewModel.setEffect(CloseAccountEffects.BackPressed)
        }

        viewModel.effects.observe(viewLifecycleOwner, Observer {
            when (it) {
                is CloseAccountEffects.BackPressed -> {
                    // This pops the activity's fragment manager, not a navigation controller,
                    // which differs from how the options screen goes back.
                    requireActivity().supportFragmentManager.apply {
                        popBackStack()
                    }
                }

            }
        })
    }

}
