/*
 * Shows a confirmation screen for unlinking a linked account and sends the user's confirmation to
 * a view model built with the account's external ID. onViewCreated binds the views, wires the
 * toolbar, back press, scroll shadow and continue click, and fills in the fixed texts. The status
 * observer is attached later, in onActivityCreated. Status values then drive the continue button:
 * loading shows a centred spinner; failure restores the button and shows an error snackbar;
 * success restores it and opens the success screen with the account's institution.
 */
package com.renterio.app.features.linkedaccount.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.navArgs

import com.renterio.app.R
import com.renterio.app.features.linkedaccount.view.viewmodel.UnlinkAccountViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.Status
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.visible

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UnlinkAccountFragment :
    BaseFragment(R.layout.fragment_linked_account_template) {

    /**
     * The args are read lazily from the fragment's arguments. The view model's parameter depends
     * on them, so they must be present before the view model is first used.
     */
    private val args by navArgs<UnlinkAccountFragmentArgs>()
    /**
     * The view model is created lazily on first access, with the account's external ID passed as
     * its parameter. Its first access is either the observer in onActivityCreated or a tap on the
     * continue button.
     */
    private val viewModel: UnlinkAccountViewModel
            by viewModel { parametersOf(args.linkedAccount.externalAccountID) }

    private lateinit var scrollView: NestedScrollView
    private lateinit var title: TextView
    private lateinit var subtitle: TextView
    private lateinit var continueButton: PlumMaterialButton
    private lateinit var toolbar: PlumToolbar

    /**
     * initializeViews must run first because every later step touches the lateinit view fields.
     * Any earlier access would throw UninitializedPropertyAccessException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
        initializeToolbar()
        initializeListeners()
        initializeUI()
    }

    /**
     * By this point the view exists, so viewLifecycleOwner can be used for the observer.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeViewModel()
    }

    private fun initializeViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        title = view.findViewById(R.id.tv_title)
        subtitle = view.findViewById(R.id.etv_subtitle)
        scrollView = view.findViewById(R.id.nsv_linked_account_type)
        continueButton = view.findViewById(R.id.pmb_continue)
    }

    private fun initializeListeners() {
        // The system back button and the toolbar's navigation icon share this same pop-back-stack
        // action.
        initializeBackPressCallback { backPressedAction() }
        initializeScrollListener()
        initializeOnClickListener()
    }

    private fun initializeToolbar() {
        toolbar.setNavigationOnClickListener { backPressedAction() }
    }

    private fun initializeScrollListener() {
        toolbar.setupShadowOnToolbarOnScroll(scrollView)
    }

    /**
     * The click only notifies the view model. Its outcome comes back as Status values through
     * onAction.
     */
    private fun initializeOnClickListener() {
        continueButton.setOnClickListener {
            viewModel.onContinueButtonClicked()
        }
    }

    private fun initializeUI() {
        continueButton.visible()
        setToolbarTitle()
        setMainText()
    }

    private fun setMainText() {
        title.text = getString(R.string.unlinkAccountMainTitleKey)
        subtitle.text = getString(R.string.unlinkAccountMainTextKey)
    }

    private fun setToolbarTitle() {
        toolbar.title = getString(R.string.unlinkAccountTitleKey)
    }

    private fun backPressedAction() {
        findNavController().popBackStack()
    }

    /**
     * The observer is tied to the view's lifecycle, so status updates stop reaching the views once
     * the view is destroyed.
     */
    private fun initializeViewModel() {
        viewModel
            .statusSingleLiveEvent
            .observe(viewLifecycleOwner, ::onAction)
    }

    private fun onAction(action: Status) {
        when (action) {
            is Status.LOADING -> loadingActions()
            is Status.SUCCESS -> successActions()
            is Status.FAILURE -> failureActions(action.message)
        }
    }

    /**
     * The button goes back to its normal state so the user can retry. A null message falls back to
     * the generic try-again text, and the snackbar is anchored to the continue button.
     */
    private fun failureActions(message: String?) {
        continueButton.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
        val errorMessage = message ?: getString(R.string.tryAgainLaterKey)
        showPlumSnackBarErrorToast(errorMessage, continueButton)
    }

    /**
     * The button is reset before navigating. The institution from the incoming linkedAccount
     * argument is passed as the only argument of the success action.
     */
    private fun successActions() {
        continueButton.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
        findNavController().navigate(
            UnlinkAccountFragmentDirections.actionUnlinkAccountFragmentToUnlinkSuccessFragment(
                institution = args.linkedAccount.institution
            )
        )
    }

    /**
     * Shows the centred loading state while the request is in progress. The failure or success
     * handler replaces it.
     */
    private fun loadingActions() {
        continueButton.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
    }
}
