/*
 * Hosts the screen that starts PIN creation. A button click is passed to CreatePinViewModel, and
 * the fragment observes the view model's events against the view lifecycle at the STARTED state.
 * Only the PinCreation navigation event moves on to the PIN entry screen, taking the event's two
 * flags with it. Pressing back closes the activity instead of popping the navigation stack. Both
 * BaseFragment hooks, needsToBeLoggedIn and isScreenEligibleForLock, return false here.
 */
package com.renterio.app.features.login.view.views.fragments

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs

import com.google.android.material.button.MaterialButton
import com.renterio.app.R
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.onboarding.ui.pincreation.createpin.CreatePinResult
import com.renterio.onboarding.ui.pincreation.createpin.CreatePinViewModel
import com.renterio.platform.lifecycle.observe
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.utils.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.renterio.onboarding.ui.pincreation.createpin.CreatePinFragmentDirections as PinEntryDirections

class CreatePinFragment : BaseFragment(R.layout.fragment_create_pin) {

    private lateinit var toolbar: PlumToolbar
    private lateinit var createPinButton: MaterialButton
    private val args: CreatePinFragmentArgs by navArgs()
    internal val viewModel: CreatePinViewModel by viewModel()

    /**
     * The order matters: initializeViews must run first, because toolbar and createPinButton are
     * lateinit and the toolbar and listener steps read them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
        initializeToolbar()
        initializeListeners()
        initializeBackPressCallback()
        // Any event other than PinCreation is dropped here.
        viewModel.events.observe(viewLifecycleOwner, Lifecycle.State.STARTED) { event ->
            if (event is CreatePinResult.Navigation.PinCreation) navigateToEnterPinScreen(event)
        }
    }

    override val needsToBeLoggedIn: Boolean
        get() = false

    override fun isScreenEligibleForLock(): Boolean = false

    private fun initializeBackPressCallback() {
        // The callback is registered with viewLifecycleOwner, so it is removed when the view is
        // destroyed and is not stacked up again when the view is recreated. It starts enabled, so
        // it always intercepts back.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backPressedAction()
                }
            })
    }

    /**
     * Back does not return to an earlier destination; it delegates to finishActivity.
     */
    private fun backPressedAction() {
        finishActivity()
    }

    private fun initializeToolbar() {
        toolbar.title = getString(R.string.createPinKey)
    }

    private fun initializeViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        createPinButton = view.findViewById(R.id.mb_create_pin)
    }

    private fun initializeListeners() {
        // The click only notifies the view model, and navigation happens later through the
        // observed event.
        createPinButton.setOnClickListener {
            viewModel.onCreatePinClick()
        }
    }

    /**
     * Passes on the config's purpose-screen and welcome-saver flags to the PIN entry.
     */
    private fun navigateToEnterPinScreen(event: CreatePinResult.Navigation.PinCreation) = findNavController().navigate(
        PinEntryDirections.ActionCreatePinFragmentToEnterPinFragment(event.hasPurposeScreen, event.hasWelcomeSaver)
    )
}
