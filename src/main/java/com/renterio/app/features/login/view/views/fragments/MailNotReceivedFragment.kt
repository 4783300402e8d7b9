/*
 * Shows the screen for a login email that did not arrive, with a button to chat with support
 * through Intercom and a button to send the email again. Click and scroll listeners are set up in
 * onViewCreated. LiveData observers, toolbar navigation and the back-press callback are set up
 * later, in onActivityCreated. The view model drives the screen through three streams: the email
 * text to display, a failure effect that shows a toast, and navigation commands. Those commands
 * either open the authorize-email screen with the email or pop the back stack.
 */
package com.renterio.app.features.login.view.views.fragments

import android.os.Bundle
import android.view.View
import com.renterio.app.R
import com.renterio.app.databinding.FragmentEmailNotReceivedBinding
import com.renterio.app.features.login.view.models.MailNotReceivedNavigation
import com.renterio.app.features.login.view.models.MailNotReceivedViewEffect
import com.renterio.app.features.login.view.viewmodels.MailNotReceivedViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.showNetworkFailureToast
import io.intercom.android.sdk.Intercom
import org.koin.androidx.viewmodel.ext.android.viewModel

class MailNotReceivedFragment : BaseFragment(R.layout.fragment_email_not_received) {

    private val binding by viewBinding(FragmentEmailNotReceivedBinding::bind)

    private val viewModel by viewModel<MailNotReceivedViewModel>()

    /**
     * Overridden to false, so the base fragment treats this screen as reachable without a login.
     */
    override val needsToBeLoggedIn: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeListeners()
        initializeScrollListener()
    }

    /**
     * Resend only forwards the click; the outcome comes back through the observed effect and
     * navigation streams.
     */
    private fun initializeListeners(): Unit = with(binding) {
        mbChatToHuman.setOnClickListener {
            navigateToIntercom()
        }
        mbSendAnotherEmail.setOnClickListener {
            viewModel.sendAnotherEmailClicked()
        }
    }
    /**
     * The toolbar arrow pops the back stack directly, while the system back press goes through
     * viewModel.onBackPressed and returns as GoBack navigation.
     */
    private fun initializeToolbar(): Unit = with(binding) {
        toolbar.setNavigationOnClickListener {
            backPressedAction()
        }
    }

    override fun isScreenEligibleForLock(): Boolean = false

    private fun initializeScrollListener() {
        setupShadowOnToolbarOnScroll(binding.toolbar, binding.nsvEmailNotReceived)
    }

    private fun navigateToIntercom() {
        // Registers an unidentified user before opening the messenger, so the chat opens without
        // any user identity attached.
        Intercom.client().apply {
            registerUnidentifiedUser()
            displayMessenger()
        }
    }

    /**
     * Observers use viewLifecycleOwner, so they stop when the view is destroyed and are not
     * stacked again when the view is recreated.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeViewModel()
        initializeToolbar()
        initializeBackPressCallback {
            viewModel.onBackPressed()
        }
    }
    private fun handleEmail(email: String) = with(binding) {
        tvSentToEmail.text = email
    }

    private fun initializeViewModel() = with(viewModel) {
        mailNotReceivedViewEffectEvent.observe(viewLifecycleOwner) { viewEffect ->
            handleViewEffect(viewEffect)
        }
        mailNotReceivedNavigation.observe(viewLifecycleOwner) { action ->
            handleNavigation(action)
        }
        emailLiveData.observe(viewLifecycleOwner){email->
            handleEmail(email)
        }
    }

    private fun handleNavigation(navigation: MailNotReceivedNavigation) {
        // Only two commands exist: AuthorizeEmailScreen carries the email forward, and GoBack ends
        // up in the same pop as the toolbar arrow.
        when (navigation) {
            is MailNotReceivedNavigation.AuthorizeEmailScreen -> {
                navigateLoginEmailScreen(navigation.email)
            }

            is MailNotReceivedNavigation.GoBack -> {
                backPressedAction()
            }
        }
    }

    private fun handleViewEffect(viewEffect: MailNotReceivedViewEffect) {
        when (viewEffect) {
            is MailNotReceivedViewEffect.GrantFailedViewEffect -> {
                // The toast is anchored to the resend button, the action that failed.
                showNetworkFailureToast(getString(R.string.pleaseTryAgainKey), binding.mbSendAnotherEmail)
            }
        }
    }

    /**
     * Only the email is passed, so signup keeps its default of true from the directions factory.
     */
    private fun navigateLoginEmailScreen(email:String) {
        findNavController().navigate(MailNotReceivedFragmentDirections.actionMailNotReceivedFragmentToAuthorizeEmailFragment(email = email))
    }
    private fun backPressedAction() {
        findNavController().popBackStack()
    }
}
