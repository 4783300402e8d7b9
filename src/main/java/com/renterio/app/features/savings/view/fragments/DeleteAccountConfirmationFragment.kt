/*
 * Shows the confirmation after an account is deleted and turns the user's choices into navigation.
 * Button taps and back presses go to the view model, which answers on actionSingleLiveEvent with a
 * ScreenNavigationAction. handleScreenStatus then maps that action to a destination. The buttons
 * are looked up in onViewCreated, while the observers and the back callback are registered in
 * onActivityCreated, so the views exist before anything can reference them. Taps do nothing until
 * the view model emits true on enableInteractionsSingleLiveEvent.
 */
package com.renterio.app.features.savings.view.fragments

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.extensions.updateStatusBarAttr
import com.renterio.app.features.home.view.model.DeepLinkActions
import com.renterio.app.features.home.view.model.deepLinkNavigate
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.view.viewmodel.DeleteAccountConfirmationViewModel
import com.renterio.app.features.savings.view.views.ScreenNavigationAction
import com.renterio.app.features.savings.view.views.ToAccounts
import com.renterio.app.features.savings.view.views.ToCreate
import com.renterio.app.features.savings.view.views.ToInterestCreation
import com.renterio.app.features.savings.view.views.ToInterestUpsell
import com.renterio.app.features.savings.view.views.ToUpsell
import com.renterio.app.features.subscription.view.fragments.SubscriptionsOptionsFragmentArgs
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.ui.button.PlumMaterialButton
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DeleteAccountConfirmationFragment : BaseFragment(R.layout.fragment_delete_account_confirmation) {

    private val args: DeleteAccountConfirmationFragmentArgs by navArgs()
    /**
     * Built lazily with the navigation argument as its Koin parameter, so args must be readable
     * the first time viewModel is touched in initializeViewModel.
     */
    private val viewModel: DeleteAccountConfirmationViewModel by viewModel { parametersOf(args.wasPocketWithInterest) }

    private lateinit var createButton: PlumMaterialButton
    private lateinit var doneButton: PlumMaterialButton

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeViews(view)
        activity?.updateStatusBarAttr(R.attr.colorPrimaryVariant)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeViewModel()
        initializeBackPressCallback()
    }

    private fun initializeViewModel() {
        viewModel.initialize()

        viewModel.actionSingleLiveEvent.observe(viewLifecycleOwner, { handleScreenStatus(it) })
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again if the view is recreated.
        viewModel.enableInteractionsSingleLiveEvent.observe(viewLifecycleOwner, { handleScreenInteraction(it) })
    }

    private fun handleScreenStatus(action: ScreenNavigationAction) {
        // Only these five action types lead anywhere; an action not listed here causes no
        // navigation.
        when (action) {
            is ToCreate -> goToCreateScreen()
            is ToAccounts -> goToAccountsScreen()
            is ToUpsell -> goToUpsell()
            is ToInterestCreation -> goToInterestInfo(action.accountToCreate)
            is ToInterestUpsell -> goToInterestUpsell()
        }
    }

    private fun goToCreateScreen() {
        findNavController().navigate(DeleteAccountConfirmationFragmentDirections.actionDeleteAccountConfirmationToCreatePocketDefaultsListFragment())
    }

    private fun goToAccountsScreen() {
        // Because inclusive is false, accountsFragment stays on the back stack and becomes the top
        // entry, and every entry above it, this screen included, is removed.
        findNavController().popBackStack(R.id.accountsFragment, false)
    }

    private fun goToUpsell() {
        // Opens the subscription options by deep link instead of a graph action, and passes
        // UNLIMITED_POCKETS as the upsell source in the args bundle.
        requireContext().deepLinkNavigate(
            DeepLinkActions.SUBSCRIPTIONS_OPTIONS,
            SubscriptionsOptionsFragmentArgs(SubscriptionUpsellSource.UNLIMITED_POCKETS).toBundle()
        )
    }

    private fun goToInterestInfo(accountToCreate: CreateAccount) {
        findNavController().navigate(
            DeleteAccountConfirmationFragmentDirections.fromAccountsToInterestInfo(accountToCreate)
        )
    }

    private fun goToInterestUpsell() {
        findNavController().navigate(
            DeleteAccountConfirmationFragmentDirections.toInterestUpsell()
        )
    }

    private fun initializeViews(view: View) {
        createButton = view.findViewById(R.id.mb_create)
        doneButton = view.findViewById(R.id.mb_done)
    }

    private fun handleScreenInteraction(enableInteractions: Boolean) {
        // A false value leaves any existing listeners in place, so this path can switch
        // interactions on but never off.
        if (enableInteractions) initializeClickListeners()
    }

    private fun initializeClickListeners() {
        createButton.setOnClickListener { viewModel.createClicked() }
        doneButton.setOnClickListener { viewModel.doneClicked() }
    }

    private fun initializeBackPressCallback() {
        // The callback is enabled from the start, so it takes over the system back press and hands
        // it to the view model, which picks the destination. Being tied to viewLifecycleOwner, it
        // is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.backClicked()
                }
            }
        )
    }
}
