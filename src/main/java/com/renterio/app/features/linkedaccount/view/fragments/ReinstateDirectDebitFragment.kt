/*
 * Shows a screen for reinstating a direct debit: it fills the shared linked-account layout with
 * fixed title, warning and subtitle text, and forwards back and continue taps to the view model.
 * The view model is built with the navigation argument displayName and answers through two
 * LiveData streams. Its view actions switch the continue button between loading and call-to-action
 * states and show success or error snackbars, while the bank name rewrites the subtitle. Views are
 * bound in onViewCreated before observers are attached in onActivityCreated, so the lateinit
 * fields are set before any callback reads them.
 */
package com.renterio.app.features.linkedaccount.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.navArgs

import com.renterio.app.R
import com.renterio.app.features.linkedaccount.view.model.ReinstateDirectDebitViewActions
import com.renterio.app.features.linkedaccount.view.viewmodel.ReinstateDirectDebitViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.button.PlumMaterialButton.PlumMaterialButtonState
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.showPlumSnackBarSuccessToast
import com.renterio.ui.utils.visible
import com.renterio.ui.views.PlumAlertView

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ReinstateDirectDebitFragment :
    BaseFragment(R.layout.fragment_linked_account_template) {

    private val args: ReinstateDirectDebitFragmentArgs by navArgs()
    /**
     * Koin creates the view model lazily with args.displayName as its parameter, so the first
     * access reads the fragment arguments and fails if displayName is missing.
     */
    private val viewModel: ReinstateDirectDebitViewModel by viewModel {
        parametersOf(args.displayName)
    }
    private lateinit var toolbar: PlumToolbar
    private lateinit var title: TextView
    private lateinit var subtitle: TextView
    private lateinit var scrollView: NestedScrollView
    private lateinit var continueButton: PlumMaterialButton
    private lateinit var notificationView: PlumAlertView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view = view)
        initializeToolbar()
        initializeListeners()
        initializeUI()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onViewCreated, so viewLifecycleOwner exists and every view the observers
        // touch is already bound.
        initializeViewModel()
    }

    private fun initializeViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        title = view.findViewById(R.id.tv_title)
        subtitle = view.findViewById(R.id.etv_subtitle)
        scrollView = view.findViewById(R.id.nsv_linked_account_type)
        continueButton = view.findViewById(R.id.pmb_continue)
        notificationView = view.findViewById(R.id.pev_notification)
    }

    private fun initializeListeners() {
        // System back pops the stack directly, while the toolbar arrow goes through the view model
        // and only pops once a BACKPRESSED action comes back.
        initializeBackPressCallback(::backPressedAction)
        initializeScrollListener()
        initializeOnClickListener()
    }

    private fun initializeToolbar() {
        with(toolbar) {
            setNavigationOnClickListener { viewModel.onBackPressed() }
        }
    }

    private fun initializeScrollListener() {
        toolbar.setupShadowOnToolbarOnScroll(scrollView)
    }

    private fun initializeOnClickListener() {
        continueButton.setOnClickListener {
            viewModel.onContinueButtonClicked()
        }
    }

    private fun initializeUI() {
        with(continueButton) {
            visible()
        }
        setToolbarTitle()
        setNotification()
        setMainText()
    }

    private fun setMainText() {
        title.text = getString(R.string.reinstateDirectDebitTitleKey)
        // This subtitle is the version without the bank name, and onBankNameReceived replaces it
        // once the view model emits a name.
        subtitle.text = getString(R.string.reinstateDirectDebitMainTextKey)
    }

    private fun setToolbarTitle() {
        toolbar.title = getString(R.string.reinstateDirectDebitToolbarKey)
    }

    private fun setNotification() {
        with(notificationView) {
            setState(PlumAlertView.State.WARNING_STANDARD)
            setText(
                getString(R.string.reinstateDirectDebitNotificationKey)
            )
        }
    }

    private fun backPressedAction() {
        findNavController().popBackStack()
    }

    private fun initializeViewModel() {
        viewModel.reinstateViewActions.observe(viewLifecycleOwner) { onAction(it) }
        viewModel.linkedAccountBankNameLiveData.observe(viewLifecycleOwner) { onBankNameReceived(it) }

        // Both observers are registered before initialize, so whatever it posts has a subscriber.
        viewModel.initialize()
    }

    private fun onAction(action: ReinstateDirectDebitViewActions) {
        // Each action maps to exactly one UI reaction, and only BACKPRESSED leaves the screen.
        when (action) {
            is ReinstateDirectDebitViewActions.LOADING -> loadingActions()
            is ReinstateDirectDebitViewActions.SUCCESS -> successActions()
            is ReinstateDirectDebitViewActions.FAILURE -> failureActions(action.message)
            is ReinstateDirectDebitViewActions.BACKPRESSED -> backPressedAction()
        }
    }

    private fun onBankNameReceived(bankName: String) {
        subtitle.text =
            getString(R.string.reinstateDirectDebitMainTextKey, bankName)
    }

    private fun failureActions(message: String?) {
        // Failure and success both return the button to CTA_VIEW after loading, so the user can
        // tap continue again.
        continueButton.setState(PlumMaterialButtonState.CTA_VIEW)
        // A null message falls back to the generic try-again string.
        val text = message ?: getString(R.string.tryAgainLaterKey)
        showPlumSnackBarErrorToast(text, continueButton)
    }

    private fun successActions() {
        continueButton.setState(PlumMaterialButtonState.CTA_VIEW)
        showPlumSnackBarSuccessToast(
            getString(R.string.boomYouDidItKey),
            continueButton
        )
    }

    private fun loadingActions() {
        // The button stays in CENTER_LOAD_VIEW until a SUCCESS or FAILURE action resets it.
        continueButton.setState(PlumMaterialButtonState.CENTER_LOAD_VIEW)
    }
}
