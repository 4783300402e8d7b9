/*
 * Lets the user type the name of a pension provider and sends that name back to the add-a-pension
 * screen. A tap on continue turns the input into an event and pushes it into the view model's
 * events. This fragment also collects that same stream while its view is started. A name event
 * publishes a fragment result and returns to addAPensionFragment. An empty name shows a snackbar,
 * and the generic error opens the help sheet.
 */
package com.renterio.sipp.ui.onboarding.addmissingprovider

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.platform.view.BaseFragment
import com.renterio.sipp.R
import app.binding.onboarding.AddMissingProviderBinding
import app.ui.util.hideKeyboard
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.sipp.ui.onboarding.addmissingprovider.AddMissingProviderEvent.EmptyNameError
import com.renterio.sipp.ui.onboarding.addmissingprovider.AddMissingProviderEvent.GenericError
import com.renterio.sipp.ui.onboarding.addmissingprovider.AddMissingProviderEvent.GoBackWithResult
import com.renterio.support.view.HelpSheetLauncher
import com.renterio.toast.SnackBarUtils
import com.renterio.ui.view.appbar.PlumToolbar
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.renterio.app.R as StringsR

class AddMissingProviderFragment :
    BaseFragment(R.layout.fragment_sipp_onboarding_add_missing_provider) {

    /**
     * The receiving screen must listen with RESULT_KEY and then read the provider string from the
     * result bundle under BUNDLE_KEY.
     */
    companion object {
        const val RESULT_KEY = "pension_provider_result_key"
        const val BUNDLE_KEY = "pension_provider_key"
    }

    /**
     * Koin supplies this view model, scoped to this fragment.
     */
    internal val viewModel: AddMissingProviderViewModel by viewModel()
    private val binding by viewBinding(AddMissingProviderBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            toolbar.setRightClickToolbarListener(object : PlumToolbar.RightClickListener {
                override fun onRightClick() = showHelpSheet(toolbar)
            })
            continueButton.setOnClickListener {
                // Text is read at click time and not trimmed; an empty name is reported instead of
                // being confirmed. The outcome comes back as an event below.
                val providerName = providerNameInput.text.toString()
                // The event goes into the same stream that the collector below reads, so a name
                // typed here follows the same path as events coming from the view model.
                viewModel.events.emitInScope(
                    viewModel.viewModelScope,
                    if (providerName.isNotEmpty()) GoBackWithResult(providerName) else EmptyNameError
                )
            }
        }

        val eventsReceive = viewModel.events
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the view drops below STARTED and
            // starts it again on the next start. As a result, no snackbar or navigation runs while
            // the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventsReceive.collect { nextEvent ->
                    when (nextEvent) {
                        EmptyNameError -> {
                            showEmptyNameError()
                        }

                        GenericError -> {
                            showGenericError(binding)
                        }

                        is GoBackWithResult -> {
                            // The result is set before popping so that the screen it returns to
                            // can read it. The name is passed exactly as typed, so a name with
                            // leading or trailing spaces keeps them.
                            setFragmentResult(
                                RESULT_KEY,
                                bundleOf(BUNDLE_KEY to nextEvent.provider)
                            )

                            // The keyboard is hidden before navigating away from the input.
                            binding.toolbar.hideKeyboard()
                            // Pops every destination above addAPensionFragment. Passing false
                            // keeps addAPensionFragment on the stack, so the user lands there even
                            // if other screens were opened in between.
                            findNavController().popBackStack(
                                R.id.addAPensionFragment,
                                false
                            )
                        }
                    }
                }
            }
        }
    }

    private fun showHelpSheet(view: View) {
        HelpSheetLauncher.show(view.context)
    }

    /**
     * Reports an empty name in an error snackbar, using the continue button as the view for its
     * offset.
     */
    private fun showEmptyNameError() {
        SnackBarUtils.showErrorWithOffset(
            this@AddMissingProviderFragment,
            getString(StringsR.string.sippOnboardingAddMissingProvider_emptyNameError),
            binding.continueButton
        )
    }

    /**
     * Opens the same help sheet as the toolbar's right button, using the context of the binding
     * passed in.
     */
    private fun showGenericError(binding: AddMissingProviderBinding) {
        HelpSheetLauncher.show(binding.context)
    }
}
