/*
 * Shows the screen after a pocket is deleted and offers to create another pocket or finish. The
 * view model is built from the navigation argument. Once the activity is created, the fragment
 * logs a screen event, starts loading, and registers observers for the view model's events and
 * progress, tied to the view lifecycle. The two buttons are looked up in onViewCreated, which runs
 * before onActivityCreated, so both lateinit fields are set before the observers are registered.
 */
package com.renterio.pockets.ui.delete

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.R as MaterialR
import com.renterio.platform.extensions.setStatusBarColorRes
import com.renterio.platform.view.BaseFragment
import com.renterio.pockets.R
import com.renterio.pockets.ui.analytics.PocketEvents
import com.renterio.ui.button.PlumMaterialButton
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.navigation.api.SubscriptionDestination
import org.koin.android.ext.android.inject
import androidx.navigation.fragment.findNavController
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DeleteAccountConfirmationFragment : BaseFragment(R.layout.fragment_delete_account_confirmation) {

    private val args: DeleteAccountConfirmationFragmentArgs by navArgs()
    /**
     * Koin passes the navigation argument into the view model's constructor, so the args must be
     * present when viewModel is first read.
     */
    internal val viewModel: DeleteAccountConfirmationViewModel by viewModel {
        parametersOf(args.wasPocketWithInterest)
    }

    lateinit var createButton: PlumMaterialButton
    lateinit var doneButton: PlumMaterialButton

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.apply {

            // Which of the two screen events is tracked depends only on the view model's
            // isFromSettings flag.
            if (isFromSettings) {
                appService.track(PocketEvents.INTEREST_POCKET_DELETED_SUCCESS_SCREEN)
            } else {
                appService.track(PocketEvents.POCKET_DELETED_SUCCESS_SCREEN)
            }

            // The accounts, the subscription and the features that decide where the create
            // button leads; progress turns true once the features are known.
            initialize()

            events.observe(viewLifecycleOwner, DeleteAccountConfirmationObserver(this@DeleteAccountConfirmationFragment, 0)::invoke)
            progress.observe(viewLifecycleOwner, DeleteAccountConfirmationObserver(this@DeleteAccountConfirmationFragment, 1)::invoke)
            // Back presses go through the view model instead of the default back-stack pop.
            addBackPressedCallback { viewModel.goBack() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        createButton = view.findViewById(R.id.mb_create)
        doneButton = view.findViewById(R.id.mb_done)

        activity?.apply {
            setStatusBarColorRes(MaterialR.attr.colorPrimaryVariant)
        }
    }

    private fun onEvent(canCreatePocket: Boolean) {
        // Users without a suitable plan are sent to the upsell instead
        createButton.setOnClickListener {
            // canCreatePocket is captured when the listener is set, so a later call replaces the
            // listener with the new value.
            if (canCreatePocket) viewModel.createPocket() else goToUpsell()
        }
        doneButton.setOnClickListener { viewModel.goBack() }
    }

    private fun bindProgress(isLoading: Boolean) {
        // Both buttons stay disabled while isLoading is true; for example, true sets isEnabled to
        // false on each button.
        createButton.isEnabled = !isLoading
        doneButton.isEnabled = !isLoading
    }

    private fun goToUpsell() {
        // The destination is resolved from Koin on each call, and only when the upsell is actually
        // needed.
        val subscriptionDestination: SubscriptionDestination by inject()
        findNavController().navigateToDeepLinkWithDefaults(subscriptionDestination)
    }
}
