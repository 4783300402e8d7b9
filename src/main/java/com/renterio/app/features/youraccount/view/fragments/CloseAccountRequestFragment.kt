/*
 * Runs the account-closure screen. A button tap goes to the close-account view model, and the
 * actions it sends back through LiveData decide what happens next. A PERMANENTLY_CLOSE_ACCOUNT
 * action is passed back to the same view model to carry out the closure. An error shows a
 * snackbar, and a cancellation action opens the cancellation flow. On success the login-details
 * view model runs its logout actions, and the screen deep-links to the splash screen only when
 * that view model reports LOGOUT_DATA_DELETED.
 */
package com.renterio.app.features.youraccount.view.fragments

import android.os.Bundle
import android.view.View
import com.renterio.app.R
import com.renterio.app.features.home.view.model.DeepLinkActions
import com.renterio.app.features.home.view.model.LogInOutStatus
import com.renterio.app.features.home.view.model.deepLinkNavigate
import com.renterio.app.features.home.view.viewmodels.LoginDetailsViewModel
import com.renterio.app.features.youraccount.view.model.CloseAccountActions
import com.renterio.app.features.youraccount.view.viewmodels.CloseAccountViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.safeNavigate
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import org.koin.androidx.viewmodel.ext.android.viewModel

class CloseAccountRequestFragment : BaseFragment(R.layout.fragment_closure_screen) {
    /**
     * Bound in initializeAllViews during onViewCreated, so it must not be touched earlier.
     */
    private lateinit var closeAccountButton: PlumMaterialButton
    private lateinit var toolbar: PlumToolbar
    /**
     * Both view models are obtained through Koin's fragment viewModel delegate.
     */
    private val closeAccountViewModel: CloseAccountViewModel by viewModel()
    private val loginDetailsViewModel: LoginDetailsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
    }

    /**
     * Runs after onViewCreated, so the toolbar and button are already bound when the listener and
     * observers are attached here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeToolbar()
        initializeViewModel()
    }

    private fun initializeViews(view: View) {
        initializeAllViews(view)
        initializeOnClickListeners()
    }

    private fun initializeOnClickListeners() {
        // The tap does not close the account itself; the result comes back later as an action on
        // closeAccountActionsLiveData.
        closeAccountButton.setOnClickListener {
            closeAccountViewModel.permanentlyCloseAccountClicked()
        }
    }

    private fun initializeAllViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        closeAccountButton = view.findViewById(R.id.mb_close_account)
    }

    private fun initializeToolbar() {
        toolbar.setNavigationOnClickListener {
            backPressedAction()
        }
    }

    private fun backPressedAction() {
        findNavController().popBackStack()
    }

    private fun initializeViewModel() {
        initializeCloseAccountViewModel()
        initializeLogoutViewModel()
    }

    private fun initializeLogoutViewModel() {
        // Tied to viewLifecycleOwner so the observer stops with the fragment's view.
        loginDetailsViewModel.logInOutStatus.observe(viewLifecycleOwner) { status ->
            handleLogoutStatus(status)
        }
    }

    private fun initializeCloseAccountViewModel() {
        closeAccountViewModel.closeAccountActionsLiveData.observe(viewLifecycleOwner) { actions ->
            handleCloseAccountActions(actions)
        }
    }

    private fun handleCloseAccountActions(actions: CloseAccountActions) {
        // Any action not listed here is ignored.
        when (actions) {
            CloseAccountActions.PERMANENTLY_CLOSE_ACCOUNT -> {
                performCloseAccount()
            }
            CloseAccountActions.ACCOUNT_CLOSED_ERROR -> {
                closeAccountError()
            }
            CloseAccountActions.ACCOUNT_CLOSED_SUCCESS -> {
                closeAccountSuccess()
            }
            CloseAccountActions.CANCELLATION_FLOW -> {
                navigateToCancelFlow()
            }
            else -> {
            }
        }
    }

    /**
     * A successful closure does not leave the screen by itself; navigation waits for the logout
     * status handled in handleLogoutStatus.
     */
    private fun closeAccountSuccess() {
        loginDetailsViewModel.doLogoutActions()
    }

    private fun handleLogoutStatus(status: LogInOutStatus) {
        // Only LOGOUT_DATA_DELETED leads to navigation, and every other status is ignored.
        when (status) {
            LogInOutStatus.LOGOUT_DATA_DELETED -> {
                navigateToSplashScreen()
            }
            else -> {
            }
        }
    }

    private fun navigateToSplashScreen() {
        requireContext().deepLinkNavigate(DeepLinkActions.SPLASH)
    }

    private fun closeAccountError() {
        // The close button is passed as the snackbar's anchor view.
        showPlumSnackBarErrorToast(
            getString(R.string.closeAccountSnackBarKey),
            closeAccountButton
        )
    }

    private fun performCloseAccount() {
        closeAccountViewModel.performCloseAccount()
    }

    private fun navigateToCancelFlow() {
        findNavController().safeNavigate(
            CloseAccountRequestFragmentDirections.fromCloseAccountRequestFragmentToCancellationFlowFragment()
        )
    }

}
