/*
 * Serves as the observer callback for the intro screen, applying each emitted state to the bound
 * views or turning each effect into a deep-link navigation. For a state it rebuilds the page dots,
 * re-attaches both click listeners and sets the button text, creating the pager adapter only from
 * the first state seen. Each navigation branch obtains its target from Koin when the branch runs
 * and navigates with default options.
 */
package com.renterio.quarenor.ui.fragment

import androidx.navigation.fragment.findNavController
import app.navigation.api.AuthorizeSignupTarget
import app.navigation.api.DeepLinkProvider2
import app.navigation.api.EmailStore
import app.navigation.api.LoginTarget
import app.navigation.api.navigateToDeepLinkWithDefaults
import app.pin.res.addDots
import app.pin.res.colorDots
import app.resources.AttrResources
import com.renterio.quarenor.ui.models.IntroView
import quarenor.ui.adapter.IntroPagesAdapter
import org.koin.android.ext.android.inject

// type 0 renders the screen state, any other type handles navigation effects
class IntroStateEffectHandler(
    private val fragment: IntroFragment,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // A null state is ignored, so nothing is drawn until the view model emits one.
                val state = value as IntroView.State?
                if (state != null) {
                    with(fragment.binding) {
                        // Dots are rebuilt from the page count on every state, for example five
                        // dots for five pages, then coloured by the selected index.
                        llIndicator.addDots(state.pages.size)
                        llIndicator.colorDots(
                            state.pageSelected,
                            AttrResources.custom28,
                            AttrResources.controlPrimary
                        )
                        // A fresh listener is created per state so it captures that state's beta
                        // flag.
                        signupButton.setOnClickListener(CtaClickListener(fragment, state.beta))
                        loginPrompt.setOnClickListener {
                            // The inject delegate resolves lazily, on its first read in the next
                            // line, only when the prompt is tapped.
                            val loginDeeplink: LoginTarget by fragment.inject()
                            fragment.findNavController().navigateToDeepLinkWithDefaults(loginDeeplink)
                        }
                        signupButton.setText(state.ctaRes)
                        introPager.apply {
                            // The adapter is set only once, so later states, even with different
                            // pages, leave the pager's adapter untouched.
                            if (adapter == null) {
                                // Keeps one page on each side of the current page alive.
                                offscreenPageLimit = (1)
                                adapter = IntroPagesAdapter(state.pages)
                            }
                        }
                    }
                }
            }
            else -> {
                when (value as IntroView.Effect) {
                    // ToBack finishes the activity rather than popping the navigation stack.
                    IntroView.Effect.Navigate.ToBack -> fragment.activity?.finish()
                    IntroView.Effect.Navigate.ToPhoneLogin -> {
                        // Navigates to the same login target as tapping the login prompt.
                        val loginDeeplink: LoginTarget by fragment.inject()
                        fragment.findNavController().navigateToDeepLinkWithDefaults(loginDeeplink)
                    }
                    IntroView.Effect.Navigate.ToEmailSignUp -> {
                        val loginDeeplink: AuthorizeSignupTarget by fragment.inject()
                        fragment.findNavController().navigateToDeepLinkWithDefaults(loginDeeplink)
                    }
                    IntroView.Effect.Navigate.ToPhoneSignUp -> {
                        val loginDeeplink: EmailStore by fragment.inject()
                        fragment.findNavController().navigateToDeepLinkWithDefaults(loginDeeplink)
                    }
                    IntroView.Effect.Navigate.ToWaitList -> {
                        val loginDeeplink: DeepLinkProvider2 by fragment.inject()
                        fragment.findNavController().navigateToDeepLinkWithDefaults(loginDeeplink)
                    }
                }
            }
        }
    }
}
