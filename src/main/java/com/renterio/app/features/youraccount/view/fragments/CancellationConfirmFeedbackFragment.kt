/*
 * Runs the account-cancellation confirmation screen, where the user answers a feedback question
 * and confirms closing the account. Text edits, clicks and back presses go to
 * CancellationConfirmFeedbackViewModel. Its LiveData events are passed on by this fragment to
 * CloseAccountViewModel to close the account, or to LoginDetailsViewModel to log out. Their
 * results come back through LiveData: a successful close is handed back to the feedback view
 * model, and deleted logout data sends the user to the splash screen by deep link. A failed close
 * restores the confirm button and shows an error snackbar.
 */
package com.renterio.app.features.youraccount.view.fragments

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentCancellationConfirmFeedbackBinding
import com.renterio.app.features.home.view.model.DeepLinkActions
import com.renterio.app.features.home.view.model.deepLinkNavigate
import com.renterio.app.features.home.view.model.LogInOutStatus
import com.renterio.app.features.home.view.viewmodels.LoginDetailsViewModel
import com.renterio.app.features.youraccount.view.model.CancellationQuestionType
import com.renterio.app.features.youraccount.view.model.CloseAccountActions
import com.renterio.app.features.youraccount.view.viewmodels.CancellationConfirmFeedbackViewModel
import com.renterio.app.features.youraccount.view.viewmodels.CancellationConfirmNavigation
import com.renterio.app.features.youraccount.view.viewmodels.CancellationConfirmViewStatus
import com.renterio.app.features.youraccount.view.viewmodels.CloseAccountViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.toSafeString
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.utils.ImplementedTextWatcher
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CancellationConfirmFeedbackFragment :
    BaseFragment(R.layout.fragment_cancellation_confirm_feedback) {

    /**
     * The question from the navigation arguments is passed to the view model's constructor through
     * Koin. The args delegate is lazy, so it is read only when this view model is first created,
     * which happens in onViewCreated.
     */
    private val cancellationConfirmFeedbackViewModel: CancellationConfirmFeedbackViewModel by viewModel {
        parametersOf(args.question)
    }

    private val closeAccountViewModel by viewModel<CloseAccountViewModel>()

    private val loginDetailsViewModel by viewModel<LoginDetailsViewModel>()

    private val args by navArgs<CancellationConfirmFeedbackFragmentArgs>()

    private val binding by viewBinding(FragmentCancellationConfirmFeedbackBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // System back goes through the view model instead of popping directly, so the toolbar and
        // the hardware back button share one path. The view model's Back event then pops the stack
        // in handleNavigation.
        initializeBackPressCallback {
            cancellationConfirmFeedbackViewModel.onBackClicked()
        }
        initializeViewModels()
        initializeListeners()
    }

    private fun initializeViewModels() {
        initializeCancellationConfirmFeedbackViewModel()
        initializeCloseAccountViewModel()
        initializeLogoutViewModel()
    }

    private fun initializeListeners() {
        binding.apply {
            toolbar.setNavigationOnClickListener {
                cancellationConfirmFeedbackViewModel.onBackClicked()
            }

            pmbConfirm.setOnClickListener {
                cancellationConfirmFeedbackViewModel.onConfirmClicked()
            }

            // Each edit sends the whole current text, not just the change, so the view model
            // always holds the latest answer.
            tieQuestionAnswer.addTextChangedListener(object : ImplementedTextWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    cancellationConfirmFeedbackViewModel.onAnswerChanged(editable.toSafeString())
                }
            })
        }
    }

    private fun initializeCancellationConfirmFeedbackViewModel() {
        cancellationConfirmFeedbackViewModel.apply {
            navigation.observe(viewLifecycleOwner, ::handleNavigation)
            viewStatus.observe(viewLifecycleOwner, ::handleViewStatus)
            questionLiveData.observe(viewLifecycleOwner, ::handleQuestion)
            performCloseAccountLiveData.observe(viewLifecycleOwner, ::handlePerformCloseAccount)
            performLogoutLiveData.observe(viewLifecycleOwner, ::handlePerformLogout)
            // This call comes after all five observers are registered, so anything the view model
            // posts during initialisation already has an observer.
            initialize()
        }
    }

    private fun initializeCloseAccountViewModel() {
        closeAccountViewModel.closeAccountActionsLiveData.observe(
            viewLifecycleOwner,
            ::handleCloseAccountActions
        )
    }

    private fun initializeLogoutViewModel() {
        loginDetailsViewModel.logInOutStatus.observe(viewLifecycleOwner, ::handleLogoutStatus)
    }

    /**
     * Only LOGOUT_DATA_DELETED leads anywhere. Every other logout status is ignored on this
     * screen.
     */
    private fun handleLogoutStatus(logInOutStatus: LogInOutStatus) {
        when (logInOutStatus) {
            LogInOutStatus.LOGOUT_DATA_DELETED -> navigateToSplashScreen()
            else -> {}
        }
    }

    private fun navigateToSplashScreen() {
        requireContext().deepLinkNavigate(DeepLinkActions.SPLASH)
    }

    /**
     * These events carry only Unit. Each emission triggers exactly one logout call, and the
     * parameter exists only to match the observer signature.
     */
    private fun handlePerformLogout(unit: Unit) {
        loginDetailsViewModel.doLogoutActions()
    }

    private fun handlePerformCloseAccount(unit: Unit) {
        closeAccountViewModel.performCloseAccount()
    }

    /**
     * A successful close does not navigate from here. It is reported back to the feedback view
     * model, which chooses the next step. Any other action value is ignored.
     */
    private fun handleCloseAccountActions(closeAccountActions: CloseAccountActions) {
        when (closeAccountActions) {
            CloseAccountActions.ACCOUNT_CLOSED_SUCCESS -> closeAccountSuccess()
            CloseAccountActions.ACCOUNT_CLOSED_ERROR -> closeAccountError()
            else -> {}
        }
    }

    private fun closeAccountError() {
        // The confirm button is put back to its normal state so the user can try again. The
        // snackbar is anchored to that same button.
        hideButtonLoading()
        showPlumSnackBarErrorToast(
            getString(R.string.closeAccountSnackBarKey),
            binding.pmbConfirm
        )
    }

    private fun closeAccountSuccess() {
        cancellationConfirmFeedbackViewModel.onCloseAccountSuccess()
    }

    private fun handleQuestion(question: CancellationQuestionType) {
        binding.apply {
            // question.title is a string resource id. It is resolved first and then placed into
            // the title template, so each question type gives its own heading.
            tvTitle.text = getString(R.string.cancellationConfirmTitleKey, getString(question.title))
        }
    }

    private fun handleNavigation(cancellationConfirmNavigation: CancellationConfirmNavigation) {
        when (cancellationConfirmNavigation) {
            CancellationConfirmNavigation.Back -> navigateBack()
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun handleViewStatus(viewStatus: CancellationConfirmViewStatus) {
        when (viewStatus) {
            // These two states only switch the confirm button between its loading look and its
            // normal call-to-action look. No other view is changed.
            CancellationConfirmViewStatus.ShowButtonLoading -> showButtonLoading()
            CancellationConfirmViewStatus.HideButtonLoading -> hideButtonLoading()
        }
    }

    private fun showButtonLoading() {
        binding.pmbConfirm.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
    }

    private fun hideButtonLoading() {
        binding.pmbConfirm.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
    }

    override fun isScreenEligibleForLock(): Boolean {
        return false
    }
}
