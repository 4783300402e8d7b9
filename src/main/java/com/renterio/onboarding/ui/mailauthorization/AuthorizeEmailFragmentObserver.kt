/*
 * Reacts to the observed sources of the email authorization screen, chosen by kind. Kind 0 takes
 * MailAuthorizationState values and updates the signup button, email field and prompt, or moves on
 * toward the check-email screen. Kind 1 takes the signup flag, retitles the screen, rebuilds the
 * prompt link and attaches every click and editor listener. Kind 2 fills the email field, and any
 * other kind carries out MailAuthorizationNavigation events. The value is cast to the type its
 * kind expects, so each kind must be paired with a source of that type, or the cast throws
 * ClassCastException.
 */
package com.renterio.onboarding.ui.mailauthorization

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.q_2
import com.renterio.platform.extensions.openUrl
import com.renterio.toast.SnackBarUtils
import com.renterio.ui.button.PlumMaterialButton
import app.resources2.AppStrings
import app.navigation.api.EmailStore
import app.navigation.api.QuareNorViewModel
import app.navigation.api.LoginTarget
import app.navigation.api.navigateToDeepLink
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import app.resources.AnimResources
import app.resources.AttrResources
import theme.ThemeAttrs
import app.ui.util.ContextThemeUtils
import app.ui.util.boldSpan
import util.hideKeyboard
import util.hideKeyboardInActivity
import app.ui.util.setClickableLinks
import com.renterio.app.platform.lifecycle.ContextUtils

// Handles the value observed for the source chosen by kind.
class AuthorizeEmailFragmentObserver(
    private val fragment: AuthorizeEmailFragment,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(t: Any) {
        when (kind) {
            0 -> {
                // The bare cast checks the type and also lets the when below test t's subtypes
                // directly.
                t as MailAuthorizationState
                when (t) {
                    is MailAuthorizationState.ExistingUserState -> {
                        // ExistingUserState, GenericErrorState and NewUserState are handled
                        // identically: restore the CTA button, call resetLoadingState, hide the
                        // keyboard, and give the nav controller the check-email direction with a
                        // null code.
                        val binding = fragment.binding
                        binding.mbSignup.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
                        AuthorizeEmailFragment.resetLoadingState(binding)
                        fragment.view?.hideKeyboard()
                        fragment.findNavController()
                            .r(
                                AuthorizeEmailFragmentDirections
                                    .actionAuthorizeEmailFragmentToCheckEmailFragment(null)
                            )
                    }

                    is MailAuthorizationState.GenericErrorState -> {
                        val binding = fragment.binding
                        binding.mbSignup.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
                        AuthorizeEmailFragment.resetLoadingState(binding)
                        fragment.view?.hideKeyboard()
                        fragment.findNavController()
                            .r(
                                AuthorizeEmailFragmentDirections
                                    .actionAuthorizeEmailFragmentToCheckEmailFragment(null)
                            )
                    }

                    is MailAuthorizationState.ContinueState -> {
                        // ContinueState only shows the invalid email error on the field. It
                        // neither changes the button state nor calls resetLoadingState.
                        fragment.binding.ilEmail.error = fragment.getString(AppStrings.enterValidEmailKey)
                    }

                    is MailAuthorizationState.ServerErrorState -> {
                        val binding = fragment.binding
                        binding.mbSignup.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
                        AuthorizeEmailFragment.resetLoadingState(binding)
                        // Server and network errors keep the user on this screen and show an error
                        // snackbar tied to the signup button with the same offset argument, 4; the
                        // two branches differ only in the message.
                        val snackBarMessage = fragment.getString(AppStrings.pleaseTryAgainKey)
                        SnackBarUtils.showErrorWithOffset(
                            fragment, snackBarMessage, binding.mbSignup,
                            4
                        )
                    }

                    is MailAuthorizationState.LoadingState -> {
                        val binding = fragment.binding
                        // While loading, phone login stops taking clicks, and the email field is
                        // disabled. Removing the prompt's movement method stops its clickable link
                        // from responding. Every branch except LoadingState and ContinueState then
                        // calls resetLoadingState.
                        binding.mbSignup.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
                        binding.mbPhoneLogin.isClickable = false
                        binding.tvSignupPrompt.movementMethod = null
                        binding.etEmail.isEnabled = false
                    }

                    is MailAuthorizationState.NetworkErrorState -> {
                        val binding = fragment.binding
                        binding.mbSignup.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
                        AuthorizeEmailFragment.resetLoadingState(binding)
                        val snackBarMessage = fragment.getString(AppStrings.noNetworkKey)
                        SnackBarUtils.showErrorWithOffset(
                            fragment,
                            snackBarMessage,
                            binding.mbSignup,
                            4
                        )
                    }

                    is MailAuthorizationState.NewUserState -> {
                        val binding = fragment.binding
                        binding.mbSignup.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
                        AuthorizeEmailFragment.resetLoadingState(binding)
                        fragment.view?.hideKeyboard()
                        fragment.findNavController()
                            .r(
                                AuthorizeEmailFragmentDirections
                                    .actionAuthorizeEmailFragmentToCheckEmailFragment(null)
                            )
                                }
                            }
                        }

            1 -> {
                // Kind 1 holds all of the screen's interactive setup, so the buttons and the email
                // field get their listeners only once the first flag value is observed.
                val isSignup = t as Boolean
                val binding = fragment.binding
                when (isSignup) {
                    true -> {
                        binding.toolbar.title = fragment.getString(AppStrings.signUpKey)
                        binding.tvTitle.text = fragment.getString(AppStrings.signupTitleKey)
                    }

                    false -> {
                        binding.toolbar.title = fragment.getString(AppStrings.loginKey)
                        binding.tvTitle.text = fragment.getString(AppStrings.loginTitleKey)
                    }
                }
                // Every emission of the flag sets the listeners again; each setter replaces the
                // previous listener, so repeated emissions never stack handlers.
                binding.toolbar.setNavigationOnClickListener(AuthorizeEmailClickListener(fragment, 2))
                val tvSignupPrompt = binding.tvSignupPrompt
                // In signup mode the bold, clickable part is the terms abbreviation, which opens
                // the country-specific terms page through action kind 2. In login mode it is the
                // sign-up word after the no-account text, handled by action kind 1.
                if (isSignup) {
                    val termsAbbreviation = fragment.getString(AppStrings.termsAndConditionsAbbreviation)
                    val termsAgreement =
                        fragment.getString(AppStrings.termsAndConditionsAgreement, termsAbbreviation)
                    tvSignupPrompt.text = boldSpan(termsAgreement, termsAbbreviation)
                    tvSignupPrompt.setClickableLinks(
                        ContextThemeUtils.getColorFromAttr(ContextUtils.getContext(binding), ThemeAttrs.colorPrimary),
                        ContextThemeUtils.getColorFromAttr(
                            ContextUtils.getContext(binding),
                            AttrResources.disableBackgroundColor
                        ),
                        Pair(termsAbbreviation, AuthorizeEmailFragmentAction(fragment, 2))
                    )
                } else {
                    val noAccountText = fragment.getString(AppStrings.login_emailEntryNoAccount)
                    val signUpText = fragment.getString(AppStrings.signUpKey)
                    tvSignupPrompt.text = boldSpan("$noAccountText $signUpText", signUpText)
                    tvSignupPrompt.setClickableLinks(
                        ContextThemeUtils.getColorFromAttr(ContextUtils.getContext(binding), ThemeAttrs.colorPrimary),
                        ContextThemeUtils.getColorFromAttr(
                            ContextUtils.getContext(binding),
                            AttrResources.disableBackgroundColor
                        ),
                        Pair(signUpText, AuthorizeEmailFragmentAction(fragment, 1))
                    )
                }
                // Visibility reads the view model's current isSignup value, not the emitted flag
                // t.
                binding.mbPhoneLogin.visibility =
                    if (fragment.viewModel.isSignup.value) View.VISIBLE else View.GONE
                binding.mbPhoneLogin.setOnClickListener(AuthorizeEmailClickListener(fragment, 0))
                binding.mbSignup.setOnClickListener(AuthorizeEmailClickListener(fragment, 1))
                binding.etEmail.setOnEditorActionListener(AuthorizeEmailEditorActionListener(binding, fragment))
            }

            // Kind 2 writes the string into the layout's inner edit text; if the layout has none,
            // nothing happens.
            2 -> fragment.binding.ilEmail.editText?.setText(t as String)

            else -> when (val event = t as MailAuthorizationNavigation) {
                                // NavigateBack and NavigateNext hide the keyboard through the
                                // activity. The other events use the fragment's view, so they do
                                // nothing to the keyboard once the view is gone.
                                MailAuthorizationNavigation.NavigateBack -> {
                                    fragment.activity?.hideKeyboardInActivity()
                                    // inject is lazy, so QuareNorViewModel is resolved only
                                    // when a back navigation actually happens.
                                    val introScreenLazy = fragment.inject<QuareNorViewModel>()

                                    // The options built from q_2.a_2() carry four anim resources
                                    // for this deep link.
                                    fragment.findNavController()
                                        .navigateToDeepLink(
                                            introScreenLazy.value, q_2.a_2().apply {
                                                g = AnimResources.from_left_in
                                                h = AnimResources.from_right_out
                                                i = AnimResources.from_right_in
                                                j = AnimResources.from_left_out
                                            }.a()
                    )
                }

                                MailAuthorizationNavigation.NavigateNext -> {
                                    fragment.activity?.hideKeyboardInActivity()
                                    fragment.findNavController().u()
                }

                                is MailAuthorizationNavigation.GoToWebView -> {
                                    fragment.view?.hideKeyboard()
                    // The URL opens only while the fragment has an activity; otherwise the event
                    // is dropped.
                    fragment.activity?.let { activity ->
                        activity.openUrl(event.url)
                    }
                }

                                MailAuthorizationNavigation.NavigateToHome -> {
                                    fragment.view?.hideKeyboard()
                    // Reopening this screen with signup true and an empty email is how the sign-up
                    // link in login mode switches the screen to signup.
                    fragment.findNavController()
                        .r(
                            AuthorizeEmailFragmentDirections.actionAuthorizeEmailFragmentSelf(
                                true,
                                ""
                            )
                        )
                }

                                MailAuthorizationNavigation.NavigateToSupport -> {
                                    fragment.view?.hideKeyboard()
                                    // Like the back target, this target is injected lazily and
                                    // resolved only when its event arrives.
                                    val emailStoreLazy = fragment.inject<EmailStore>()
                    fragment.findNavController()
                        .navigateToDeepLinkWithDefaults(
                            emailStoreLazy.value
                        )
                }

                                MailAuthorizationNavigation.NavigateToOtp -> {
                                    fragment.view?.hideKeyboard()
                                    val loginLazy = fragment.inject<LoginTarget>()
                    // Unlike NavigateBack, no animation options are passed here.
                    fragment.findNavController()
                        .navigateToDeepLinkWithDefaults(
                            loginLazy.value
                        )
                }
            }
        }
    }

}
