/*
 * Shows the check-your-inbox step of login and completes sign-in when the screen is opened with a
 * code in its navigation arguments. View setup wires the buttons, envelope animation, toolbar and
 * back handling. onActivityCreated restores the handled-code flag and subscribes to both view
 * models, and onResume then passes the code to issueToken at most once. A
 * SuccessfulNetworkViewEffect starts a user fetch on UserDetailsViewModel, whose onboarding status
 * picks the next destination. GrantFailedViewEffect puts the button back and shows an error
 * snackbar.
 */
package com.renterio.app.features.login.view.views.fragments

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.observe
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentCheckEmailBinding
import com.renterio.app.features.login.view.models.CheckEmailNavigationAction
import com.renterio.app.features.login.view.models.CheckEmailViewEffect
import com.renterio.app.features.login.view.viewmodels.CheckEmailViewModel
import com.renterio.app.features.user.view.models.UserOnboardingViewStatus
import com.renterio.app.features.user.view.viewmodels.UserDetailsViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.openEmailAppsChooser
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.utils.createBoldSpanText
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckEmailFragment : BaseFragment(R.layout.fragment_check_email) {

    private val binding by viewBinding(FragmentCheckEmailBinding::bind)
    private val viewModel by viewModel<CheckEmailViewModel>()
    private val userDetailsViewModel: UserDetailsViewModel by viewModel()

    private val args: CheckEmailFragmentArgs by navArgs()

    /**
     * Guards against sending the same code twice. It is written to the saved-state bundle, so a
     * recreated fragment, for example after rotation, does not call issueToken again.
     */
    private var isCodeHandled = false

    /**
     * The screen belongs to the login flow, so it is shown without an active session.
     */
    override val needsToBeLoggedIn: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeButtons()
        initializeToolbar()
        // System back pops the stack directly. The toolbar arrow instead goes through
        // viewModel.onBackPressed, which answers with a GoBack navigation event.
        initializeBackPressCallback { backPressedAction() }
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener { viewModel.onBackPressed() }
    }

    private fun backPressedAction() {
        findNavController().popBackStack()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The flag is restored here because this runs before onResume, so handleEmailCode already
        // sees the restored value. With no saved bundle, the flag stays false.
        savedInstanceState?.let { isCodeHandled = it.getBoolean(CODE_HANDLED_KEY) }
        // Observers are bound to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed.
        initializeViewModel()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(CODE_HANDLED_KEY, isCodeHandled)
    }

    /**
     * This runs on every resume, but issueToken is called only once for the code in the
     * navigation argument.
     */
    override fun onResume() {
        super.onResume()
        handleEmailCode()
    }

    private fun handleEmailCode() {
        if (isCodeHandled) return
        args.code?.let {
            // The flag is set before the call, so a failed grant is not retried on later resumes.
            // The failure only surfaces through GrantFailedViewEffect. A null code leaves the flag
            // false.
            isCodeHandled = true
            viewModel.issueToken(it)
        }
    }

    private fun initializeViewModel() {
        initializeIssueTokenViewModel()
        initializeUserDetailsViewModel()
    }

    private fun initializeIssueTokenViewModel() {
        viewModel.checkEmailViewEffectEvent.observe(viewLifecycleOwner) {
            handleEmailViewEffectEvent(it)
        }

        viewModel.checkEmailNavigationActionEvent.observe(viewLifecycleOwner) {
            handleEmailNavigation(it)
        }

        viewModel.emailLiveData.observe(viewLifecycleOwner) {
            handleEmail(it)
        }
    }

    private fun handleEmailNavigation(navigationAction: CheckEmailNavigationAction) {
        when (navigationAction) {
            CheckEmailNavigationAction.GoBack -> findNavController().popBackStack()
        }
    }

    private fun handleEmailViewEffectEvent(viewEffect: CheckEmailViewEffect) {
        when (viewEffect) {
            // Each effect maps to one UI reaction. ExecutingCallViewEffect puts the open-email
            // button into its loading state until a failure resets it.
            CheckEmailViewEffect.OpenEmailClientAppsViewEffect -> openEmailAppsChooser(
                requireContext()
            )
            CheckEmailViewEffect.ExecutingCallViewEffect -> showLoadingButton()
            CheckEmailViewEffect.EmailNotReceivedViewEffect -> navigateToEmailNotReceivedScreen()
            CheckEmailViewEffect.GrantFailedViewEffect -> showGrantFailedToast()
            CheckEmailViewEffect.SuccessfulNetworkViewEffect -> getUserDetails()
        }
    }

    private fun handleEmail(email: String) {
        val checkEmailComment = getString(R.string.anEmailWasSentToKey, email)
        // Bolds the last email.length characters, which only lines up when the email ends the
        // formatted string. For example, a 30-character sentence with a 10-character email gives
        // startIndex 20.
        val startIndex = checkEmailComment.length - email.length

        binding.tvCheckEmailComment.createBoldSpanText(checkEmailComment, startIndex)
    }

    private fun initializeUserDetailsViewModel() {
        // Delivers the onboarding status that results from executeGetUser after a successful token
        // grant.
        userDetailsViewModel.userStatus.observe(viewLifecycleOwner) { status ->
            handleUserStatus(status)
        }
    }

    private fun initializeButtons() {
        binding.mbOpenEmail.setOnClickListener { viewModel.openEmailButtonClicked() }
        binding.mbNotEmail.setOnClickListener { viewModel.emailNotReceivedClicked() }
        animateEnvelop()
    }

    private fun animateEnvelop() {
        // Rotates the envelope through 0, 2, 0, -2 and 0 degrees. A repeatCount of 3 means four
        // runs of 250 ms, so the wobble lasts about one second each time the view is created.
        ObjectAnimator.ofFloat(
            binding.ivEnvelop,
            "rotation",
            0f, 2f, 0f, -2f, 0f
        ).apply {
            interpolator = AccelerateDecelerateInterpolator()
            repeatCount = 3
            duration = 250L
            start()
        }
    }

    /**
     * Reached only after SuccessfulNetworkViewEffect. The next screen is chosen later in
     * handleUserStatus.
     */
    private fun getUserDetails() {
        executeUserDetails()
    }

    private fun executeUserDetails() {
        userDetailsViewModel.executeGetUser()
    }

    private fun showGrantFailedToast() {
        // Undoes the loading state set by ExecutingCallViewEffect, so the user can try the button
        // again.
        hideLoadingButton()
        val errorMessage = getString(R.string.grantFailedKey)
        showPlumSnackBarErrorToast(errorMessage, binding.mbOpenEmail)
    }

    private fun handleUserStatus(status: UserOnboardingViewStatus) {
        // The funding-source and institutions-link statuses both lead to the institution list. Any
        // status not listed here leaves the user on this screen.
        when (status) {
            UserOnboardingViewStatus.NAVIGATE_TO_SIGNUP_DETAILS -> navigateToSignupDetailsScreen()
            UserOnboardingViewStatus.NAVIGATE_TO_FUNDING_SOURCE,
            UserOnboardingViewStatus.NAVIGATE_TO_INSTITUTIONS_LINK -> navigateToInstitutionsLink()

            UserOnboardingViewStatus.NAVIGATE_TO_NEXT_STEP -> navigateToCreatePinScreen()
            else -> Unit
        }
    }

    private fun navigateToEmailNotReceivedScreen() {
        findNavController().navigate(CheckEmailFragmentDirections.actionFromCheckEmailFragmentToMailNotReceivedFragment())
    }

    private fun navigateToInstitutionsLink() {
        findNavController().navigate(CheckEmailFragmentDirections.actionCheckEmailFragmentToNavGraphInstitutionList())
    }

    private fun navigateToSignupDetailsScreen() {
        findNavController().navigate(CheckEmailFragmentDirections.actionCheckEmailFragmentToSignupDetailsFragment())
    }

    private fun navigateToCreatePinScreen() {
        findNavController().navigate(CheckEmailFragmentDirections.actionCheckEmailFragmentToNavGraphCreatePin())
    }

    private fun showLoadingButton() {
        binding.mbOpenEmail.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
    }

    private fun hideLoadingButton() {
        binding.mbOpenEmail.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
    }

    /**
     * Keeps this screen out of the app-lock check, since the user is not signed in yet.
     */
    override fun isScreenEligibleForLock(): Boolean = false

    private companion object {
        /**
         * Bundle key under which isCodeHandled survives recreation.
         */
        const val CODE_HANDLED_KEY = "code_handled"
    }
}
