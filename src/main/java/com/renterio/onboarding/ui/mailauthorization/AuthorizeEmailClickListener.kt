/*
 * Dispatches clicks on the email authorization screen either to the fragment's view model or to
 * its email submit step. The observer in this package attaches kind 0 to the phone login button,
 * kind 1 to the signup button and kind 2 to the toolbar navigation icon.
 */
package com.renterio.onboarding.ui.mailauthorization

import android.view.View
import com.renterio.onboarding.ui.mailauthorization.analytics.MailAuthorizationAnalytics

// The click handling performed is chosen by kind.
class AuthorizeEmailClickListener(
    private val fragment: AuthorizeEmailFragment,
    private val kind: Int,
): View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val viewModel = fragment.viewModel
                viewModel.navigationEvents.i(MailAuthorizationNavigation.NavigateToOtp)
                viewModel.trackButtonTap(MailAuthorizationAnalytics.OnboardingScreenButtonProperty.PHONE_LOG_IN)
            }

            1 -> {
                fragment.submitEmail()
            }

            else -> {
                // Any kind other than 0 or 1 lands here: signup mode emits a back event, and login
                // mode emits a next event.
                val viewModel = fragment.viewModel
                if (viewModel.isSignup.value) {
                    viewModel.navigationEvents.i(MailAuthorizationNavigation.NavigateBack)
                } else {
                    viewModel.navigationEvents.i(MailAuthorizationNavigation.NavigateNext)
                }
            }
        }
    }

}
