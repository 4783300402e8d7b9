/*
 * Shows a choice between instant deposit and direct debit, with each row's subtitle built from the
 * institution name in the view state. Clicks and back presses go to the view model. The fragment
 * reacts to three LiveData streams from it: view state for the subtitles, navigation events for
 * moving between screens, and view effects for loading, enabled and error states. A failure flag
 * that another screen leaves in this back stack entry's saved state is passed to the view model as
 * an instant deposit failure.
 */
package com.renterio.app.features.depositwithdraw.view.fragments.deposit

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentDepositMethodBinding
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.depositwithdraw.view.viewmodels.deposit.MethodSelectionViewModel
import com.renterio.app.features.depositwithdraw.view.views.DepositErrorMessage
import com.renterio.app.features.depositwithdraw.view.views.MethodNavigationEvent
import com.renterio.app.features.depositwithdraw.view.views.MethodView
import com.renterio.app.features.depositwithdraw.view.views.MethodViewEffect
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MethodSelectionFragment: BaseFragment(R.layout.fragment_deposit_method) {
    private val navArgs: MethodSelectionFragmentArgs by navArgs()
    /**
     * Koin builds the view model with the navigation details from this fragment's arguments, so
     * the same details reach every later step of the flow.
     */
    private val viewModel: MethodSelectionViewModel by viewModel {
        parametersOf(navArgs.navigationDetails)
    }
    private val binding by viewBinding { FragmentDepositMethodBinding.bind(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeToolbar()
        // The view model is initialized before its observers attach, and LiveData hands each new
        // observer the latest value it holds, so state set during initialize still gets rendered.
        initializeViewModel()
        initializeClickListeners()
        listenForDepositFailure()
    }

    private fun initializeToolbar(){
        binding.toolbar.apply {
            setNavigationButtonsColor(context.getThemedColor(R.attr.colorPrimary))
            setNavigationOnClickListener { viewModel.onBackPressed() }
        }
    }

    private fun initializeViewModel() {
        viewModel.initialize()

        viewModel.methodViewLiveData.observe(viewLifecycleOwner){
            renderViews(it)
        }

        viewModel.navigationLiveData.observe(viewLifecycleOwner){
            handleNavigation(it)
        }

        viewModel.viewEffectLiveData.observe(viewLifecycleOwner){
            handleViewEffect(it)
        }
    }

    // The instant deposit screen reports a failure back through the saved state of this entry
    private fun listenForDepositFailure() {
        // While this fragment is showing, currentBackStackEntry is its own entry, so this observes
        // the flag stored against this screen.
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        savedStateHandle?.getLiveData<Boolean>("instant_deposit_error")?.observe(viewLifecycleOwner) { hasInstantDepositFailed ->
            if (hasInstantDepositFailed == true) {
                // The flag is cleared before the view model is told about it. Otherwise the stored
                // true would be delivered again each time the view is recreated, and the same
                // failure would be reported twice.
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>(
                    "instant_deposit_error"
                )
                viewModel.onInstantDepositFailed()
            }
        }
    }

    private fun initializeClickListeners() {
        binding.pmrInstantDeposit.setOnClickListener { viewModel.onInstantDepositSelected() }
        binding.pmrDirectDebit.setOnClickListener { viewModel.onDirectDebitSelected() }

        // The system back button and the toolbar arrow both call onBackPressed, so the view model
        // decides whether to leave, emitting GoBack when it does.
        initializeBackPressCallback { viewModel.onBackPressed() }
    }

    private fun renderViews(viewState: MethodView) {
        // Both subtitles use the same institution name, so a single view state update refreshes
        // both rows together.
        val instantDepositDescriptionText = constructInstantDepositSubtitle(viewState.institutionName)
        val directDebitDescriptionText = constructDirectDebitSubtitle(viewState.institutionName)

        binding.pmrInstantDeposit.setMenuSubtitle(instantDepositDescriptionText)
        binding.pmrDirectDebit.setMenuSubtitle(directDebitDescriptionText)
    }

    private fun constructInstantDepositSubtitle(bankName: String?): String {
        fun getTimeMessage(): String {
            return getString(R.string.moneyArrivesSecondsKey)
        }

        fun getTransferMessage(): String {
            return getString(R.string.instantDepositTransferMessageKey, bankName)
        }

        // The subtitle is the transfer message, then a blank line, then how fast the money
        // arrives.
        return getTransferMessage() + "\n\n" + getTimeMessage()
    }

    private fun constructDirectDebitSubtitle(bankName: String?): String {
        fun getTimeMessage(): String {
            return getString(R.string.moneyArrivesInAFewDaysKey)
        }

        fun getTransferMessage(): String {
            return getString(R.string.instantDepositCollectMoneyMessageKey, bankName)
        }

        // The layout matches the instant subtitle, but the wording and timing message are those
        // for a direct debit collection.
        return getTransferMessage() + "\n\n" + getTimeMessage()
    }

    private fun handleNavigation(navigationEvent: MethodNavigationEvent) {
        // Each event maps to one navigation action; GoBack pops this screen off the back stack.
        when (navigationEvent) {
            is MethodNavigationEvent.GoToDepositConfirmation -> goToDepositConfirmation(navigationEvent.navigationDetails)
            is MethodNavigationEvent.GoToInterstitial -> goToInstantDepositInterstitial(navigationEvent.authenticationUrl, navigationEvent.destinationAccountId)
            is MethodNavigationEvent.GoBack -> findNavController().popBackStack()
        }
    }

    private fun goToDepositConfirmation(navigationDetails: NavigationDetails) {
        val action = MethodSelectionFragmentDirections.actionDepositAccountFragmentToDepositAccountConfirmationFragment(navigationDetails)
        findNavController().navigate(action)
    }
    
    private fun goToInstantDepositInterstitial(authenticationUrl: String, destinationAccountId: String) {
        val action = MethodSelectionFragmentDirections.actionMethodSelectionFragmentToInstantDepositInterstitialFragment(authenticationUrl, destinationAccountId)
        findNavController().navigate(action)
    }

    private fun handleViewEffect(viewEffect: MethodViewEffect) {
        when(viewEffect) {
            // DisabledInteractions only blocks the rows and leaves the progress bar as it was,
            // while LoadingState also shows the progress bar.
            MethodViewEffect.DisabledInteractions -> setInteractionsEnabled(false)
            MethodViewEffect.LoadingState -> setLoadingState()
            is MethodViewEffect.NormalState -> setNormalState(viewEffect.errorMessage)
        }
    }
    
    private fun setNormalState(errorMessage: DepositErrorMessage?) {
        setInteractionsEnabled(true)
        // INVISIBLE rather than GONE keeps the bar's space in the layout, so the rows don't shift
        // when loading ends.
        binding.progressBar.visibility = View.INVISIBLE

        // A snackbar appears only when the effect carries an error; its errorMessage is a string
        // resource id resolved here.
        errorMessage?.let {
            showPlumSnackBarErrorToast(getString(errorMessage.errorMessage))
        }
    }
    
    private fun setLoadingState() {
        setInteractionsEnabled(false)
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Only the two method rows are toggled; the toolbar and back handling stay active while
     * loading.
     */
    private fun setInteractionsEnabled(areInteractionsEnabled: Boolean) {
        binding.pmrDirectDebit.isEnabled = areInteractionsEnabled
        binding.pmrInstantDeposit.isEnabled = areInteractionsEnabled
    }
}
