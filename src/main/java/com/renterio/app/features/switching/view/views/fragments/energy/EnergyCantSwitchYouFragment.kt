/*
 * Shows a screen telling the user they cannot be switched, and sends every user input through
 * EnergyCantSwitchYouViewModel before acting on it. Toolbar navigation, the system back press and
 * the main button each call into the view model. The fragment then observes
 * cannotSwitchYouActionsViewEffect and pops the back stack when a BackPressed effect arrives.
 * Leaving the screen therefore depends on the view model emitting that effect.
 */
package com.renterio.app.features.switching.view.views.fragments.energy

import android.os.Bundle
import android.view.View
import com.renterio.app.R
import com.renterio.app.databinding.FragmentAboutYourEnergyCantSwitchBinding
import com.renterio.app.features.switching.view.models.energy.CannotSwitchYouActionsViewEffect
import com.renterio.app.features.switching.view.viewmodels.energy.EnergyCantSwitchYouViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.utils.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnergyCantSwitchYouFragment: BaseFragment(R.layout.fragment_about_your_energy_cant_switch) {

    /**
     * Supplied by Koin's viewModel delegate.
     */
    private val viewModel: EnergyCantSwitchYouViewModel by viewModel()

    private val binding: FragmentAboutYourEnergyCantSwitchBinding by viewBinding(FragmentAboutYourEnergyCantSwitchBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeToolbar()
        initializeListeners()
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }
    }

    private fun initializeListeners() {
        initializeClickListeners()
        // The lambda sends the system back press to the view model instead of popping the back
        // stack directly, so both back paths go through the same effect.
        initializeBackPressCallback {
            viewModel.onBackPressed()
        }
    }

    private fun initializeClickListeners() {
        binding.mbCantSwitchYou.setOnClickListener {
            // handleActions reacts only to BackPressed, so whatever this button leads to is
            // decided by the view model.
            viewModel.onButtonPressed()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observer is bound to viewLifecycleOwner, which exists only once the view has been
        // created. It stops receiving effects when the view is destroyed.
        initializeAboutYourEnergyViewModel()
    }

    private fun initializeAboutYourEnergyViewModel() {
        viewModel.cannotSwitchYouActionsViewEffect.observe(viewLifecycleOwner) { viewEffect ->
            handleActions(viewEffect)
        }
    }

    private fun handleActions(viewEffect: CannotSwitchYouActionsViewEffect) {
        when (viewEffect) {
            CannotSwitchYouActionsViewEffect.BackPressed -> {
                popBackStack()
            }
        }
    }

    private fun popBackStack() {
        findNavController().popBackStack()
    }
}
