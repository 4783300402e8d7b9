/*
 * Shows the mail-not-received screen with the email from the view model's state, and offers a chat
 * button and a resend button. It also tracks a page-view event. The resend button, the toolbar
 * navigation and the back press each read the signup flag and the stored email, then send an
 * AuthorizeEmailScreen event through the view model. The events observer turns that event into a
 * navigation action carrying both values, so every navigation runs through one observer. The
 * observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
 */
package com.renterio.onboarding.ui.mailnotreceived

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.ui.toolbar.setupToolbarWithScroll
import com.renterio.onboarding.R
import ui.binding2.FragmentEmailNotReceivedBinding
import com.renterio.onboarding.ui.analytics.OnboardingAnalytics
import com.renterio.onboarding.ui.mailnotreceived.MailNotReceivedEvent.Screen.AuthorizeEmailScreen
import com.renterio.onboarding.ui.mailnotreceived.MailNotReceivedEvent.Screen.NavigateBack
import com.renterio.onboarding.ui.mailnotreceived.analytics.MailNotReceivedAnalytics
import com.renterio.platform.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.renterio.app.platform.lifecycle.viewBinding

class MailNotReceivedFragment : BaseFragment(R.layout.fragment_email_not_received) {

  override val isLockEnabled: Boolean
    get() = false

  private val viewModel by viewModel<MailNotReceivedViewModel>()

  private val binding by viewBinding(FragmentEmailNotReceivedBinding::bind)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Both calls go to the same holder: the unidentified user is logged in first, and the
    // messenger is displayed second.
    binding.chatToHumanButton.setOnClickListener {
      with(viewModel.chatToHumanUseCase.holder) {
        loginUnidentifiedUser()
        displayMessenger()
      }
    }

    binding.sendAnotherEmailButton.setOnClickListener {
      // The flag is read from preferences on each click rather than cached, so a value written
      // later still reaches the next screen.
      val signup = viewModel.sharedPrefsRepository.getBoolean("is_signup")
      val email = viewModel.email
      viewModel.events.send(AuthorizeEmailScreen(email, signup))
    }

    binding.toolbar.setupToolbarWithScroll(binding.scrollView)

    // Each event becomes one navigation call, and AuthorizeEmailScreen passes its email and signup
    // flag as the action's arguments.
    viewModel.events.observe(viewLifecycleOwner) { event ->
      when (event) {
        is AuthorizeEmailScreen -> {
          findNavController().navigate(
            MailNotReceivedFragmentDirections.toAuthorizeEmailAction(
              signup = event.isSignup,
              email = event.email
            )
          )
        }
        NavigateBack -> findNavController().navigateUp()
      }
    }

    // A null state is skipped so the text is left as it is. The view model starts with
    // State(email), so the first value shows the stored email.
    viewModel.state.observe(viewLifecycleOwner) { state ->
      state ?: return@observe
      binding.sentToEmailText.text = state.email
    }

    // This runs on every onViewCreated, so the page event is sent again each time the view is
    // recreated.
    viewModel.analyticsUseCase.trackEvent(
      OnboardingAnalytics.Event.ONBOARDING_SCREEN,
      listOf(
        MailNotReceivedAnalytics.Page.NO_EMAIL_RECEIVED,
      )
    )

    // Toolbar navigation returns to the authorize email screen
    binding.toolbar.setNavigationOnClickListener {
      val signup = viewModel.sharedPrefsRepository.getBoolean("is_signup")
      val email = viewModel.email
      viewModel.events.send(AuthorizeEmailScreen(email, signup))
    }

    // Back press sends the same event as the resend button, so it goes to the authorize email
    // action rather than to NavigateBack.
    addBackPressedCallback {
      val signup = viewModel.sharedPrefsRepository.getBoolean("is_signup")
      val email = viewModel.email
      viewModel.events.send(AuthorizeEmailScreen(email, signup))
    }
  }
}
