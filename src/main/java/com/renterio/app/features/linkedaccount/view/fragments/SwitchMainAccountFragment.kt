/*
 * Shows a confirmation screen for the account whose externalAccountID arrives in the navigation
 * arguments and is handed to the view model. onViewCreated binds the views, wires toolbar, back
 * press, scroll shadow and the continue button, then fills fixed texts and a warning notice.
 * onActivityCreated subscribes to the view model's actions. Taps on continue and on the toolbar's
 * navigation icon go to the view model, which answers through that action stream. The fragment
 * turns each action into a button state, a snackbar or a back-stack pop.
 */
package com.renterio.app.features.linkedaccount.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.observe
import androidx.navigation.fragment.navArgs

import com.renterio.app.R
import com.renterio.app.features.linkedaccount.view.model.SwitchMainAccountViewActions
import com.renterio.app.features.linkedaccount.view.viewmodel.SwitchMainAccountViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.showPlumSnackBarSuccessToast
import com.renterio.ui.utils.visible
import com.renterio.ui.views.PlumAlertView

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SwitchMainAccountFragment : BaseFragment(R.layout.fragment_linked_account_template) {

    private lateinit var toolbar: PlumToolbar
    private lateinit var title: TextView
    private lateinit var subtitle: TextView
    private lateinit var scrollView: NestedScrollView
    private lateinit var continueButton: PlumMaterialButton
    private lateinit var notificationView: PlumAlertView

    /**
     * Read lazily from the fragment's arguments, so the first access throws if externalAccountID
     * is missing or null (see fromBundle).
     */
    private val switchMainAccountFragmentArgs by navArgs<SwitchMainAccountFragmentArgs>()

    // The view model is created with the external account id from the navigation arguments
    private val viewModel: SwitchMainAccountViewModel by viewModel {
        parametersOf(switchMainAccountFragmentArgs.externalAccountID)
    }

    /**
     * initializeViews must run first, since every later step reads the lateinit view fields it
     * assigns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
        initializeToolbar()
        initializeListeners()
        initializeUI()
    }

    /**
     * onActivityCreated runs after onViewCreated, so the views are already bound when the first
     * action is delivered.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeViewModel()
    }

    private fun initializeViews(view: View) = with(view) {
        toolbar = findViewById(R.id.toolbar)
        title = findViewById(R.id.tv_title)
        subtitle = findViewById(R.id.etv_subtitle)
        scrollView = findViewById(R.id.nsv_linked_account_type)
        continueButton = findViewById(R.id.pmb_continue)
        notificationView = findViewById(R.id.pev_notification)
    }

    private fun initializeListeners() {
        // The system back button pops the back stack directly, without going through the view
        // model.
        initializeBackPressCallback { backPressedAction() }
        initializeScrollListener()
        initializeOnClickListener()
    }

    private fun initializeToolbar() {
        // Toolbar navigation only asks the view model; the fragment navigates only if a
        // BACK_PRESSED action comes back.
        toolbar.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }
    }

    private fun initializeScrollListener() {
        setupShadowOnToolbarOnScroll(toolbar, scrollView)
    }

    private fun initializeOnClickListener() {
        continueButton.setOnClickListener { viewModel.onContinueButtonClicked() }
    }

    private fun initializeUI() {
        continueButton.visible()
        setToolbarTitle()
        setNotification()
        setMainText()
    }

    private fun setMainText() {
        title.text = getString(R.string.switchToMainAccountTitleKey)
        subtitle.text = getString(R.string.switchToMainAccountMainTextKey)
    }

    private fun setToolbarTitle() {
        toolbar.setTitle(getString(R.string.switchToMainAccountToolbarKey))
    }

    private fun setNotification() {
        notificationView.setState(PlumAlertView.State.WARNING_STANDARD)
        notificationView.setText(getString(R.string.switchToMainAccountNotificationKey))
        notificationView.visible()
    }

    private fun backPressedAction() {
        findNavController().popBackStack()
    }

    private fun initializeViewModel() {
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // added again with the next view.
        viewModel.switchMainAccountViewAction.observe(viewLifecycleOwner) { onAction(it) }
    }

    private fun onAction(action: SwitchMainAccountViewActions) {
        // Each action maps to exactly one handler; any other value is ignored.
        when (action) {
            SwitchMainAccountViewActions.LOADING -> loadingActions()
            SwitchMainAccountViewActions.SUCCESS -> successActions()
            SwitchMainAccountViewActions.FAILURE -> failureActions()
            SwitchMainAccountViewActions.BACK_PRESSED -> backPressedAction()
            else -> {}
        }
    }

    private fun failureActions() {
        // Success and failure both put the button back to CTA_VIEW, undoing the spinner set by
        // loadingActions, so the user can tap again.
        continueButton.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
        val message = this.getString(R.string.tryAgainLaterKey)
        // The snackbar is anchored to the continue button so it appears next to the control that
        // triggered it.
        showPlumSnackBarErrorToast(message, continueButton)
    }

    private fun successActions() {
        continueButton.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
        val message = this.getString(R.string.boomYouDidItKey)
        showPlumSnackBarSuccessToast(message, continueButton)
    }

    private fun loadingActions() {
        // CENTER_LOAD_VIEW shows a spinner on the button while the view model's request is
        // running.
        continueButton.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
    }

}
