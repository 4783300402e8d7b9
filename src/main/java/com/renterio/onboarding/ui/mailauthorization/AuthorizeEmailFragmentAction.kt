/*
 * Zero-argument actions for the email authorization screen, chosen by kind. Kinds 0 to 2 emit
 * navigation events on the fragment's view model and return Unit. Any other kind instead returns
 * injection parameters built from the fragment's navigation arguments, which is why the return
 * type is Any. The observer in this package binds kind 2 to the terms link in signup mode and kind
 * 1 to the sign-up link in login mode.
 */
package com.renterio.onboarding.ui.mailauthorization

import android.content.Context
import android.telephony.TelephonyManager
import com.renterio.onboarding.ui.analytics.OnboardingAnalytics
import com.renterio.onboarding.ui.mailauthorization.analytics.MailAuthorizationAnalytics
import com.renterio.onboarding.ui.model.TermsUrl
import injection.parametersFrom

// The action performed is chosen by kind.
class AuthorizeEmailFragmentAction(
    private val fragment: AuthorizeEmailFragment,
    private val kind: Int,
): () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val viewModel = fragment.viewModel
                if (viewModel.isSignup.value) {
                    viewModel.navigationEvents.i(MailAuthorizationNavigation.NavigateBack)
                } else {
                    viewModel.navigationEvents.i(MailAuthorizationNavigation.NavigateNext)
                }
                Unit
            }

            1 -> {
                val viewModel = fragment.viewModel
                // In signup mode this opens support. In login mode the tap is tracked with the
                // LOG_IN property, and then the home event is sent, which the observer turns into
                // reopening this screen in signup mode.
                if (viewModel.isSignup.value) {
                    viewModel.navigationEvents.i(MailAuthorizationNavigation.NavigateToSupport)
                } else {
                    viewModel.analyticsTracker.trackEvent(
                        OnboardingAnalytics.Event.ONBOARDING_TAP,
                        listOf(MailAuthorizationAnalytics.OnboardingScreenButtonProperty.LOG_IN)
                    )
                    viewModel.navigationEvents.i(MailAuthorizationNavigation.NavigateToHome)
                }
                Unit
            }

            2 -> {
                val telephonyManager =
                    fragment.activity?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                // With no activity, no telephony service or no network country, an empty string is
                // passed on to TermsUrl.
                val countryCode = telephonyManager?.networkCountryIso ?: ""
                val url = TermsUrl.getTermsUrlFromCountryCode(countryCode).url
                fragment.viewModel.navigationEvents.i(MailAuthorizationNavigation.GoToWebView(url))
                Unit
            }

            else -> {
                // Signup comes first and email second; this is the order in which they reach
                // parametersFrom.
                val args = fragment.navArgs.value
                parametersFrom(args.signup, args.email)
            }
        }
    }
}
