/*
 * Shows a single email-entry screen whose wording switches between sign-up and login according to
 * the view model's isSignupLiveData. The typed email goes to the view model for authorization when
 * the button is tapped or the keyboard's Done action fires. The fragment only reacts to what the
 * view model publishes: view effects drive the button's loading state, the field error and
 * snackbars, and navigation events go back, open a web page or reopen this screen. In
 * onViewCreated, input listeners and the back-press callback are set first, then observers are
 * registered on the view lifecycle, and the screen-tracking event is sent last.
 */
package com.renterio.app.features.login.view.views.fragments

import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.text.toSpannable
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentLoginBinding
import com.renterio.app.features.login.view.models.AuthorizeEmailNavigation
import com.renterio.app.features.login.view.models.AuthorizeEmailViewEffect
import com.renterio.app.features.login.view.viewmodels.AuthorizeEmailViewModel
import com.renterio.app.features.youraccount.view.model.WebviewView
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.keyboard.hideKeyboard
import com.renterio.ui.utils.boldWithStyle
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.utilities.toSafeString
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AuthorizeEmailFragment :
    BaseFragment(R.layout.fragment_login) {

    /**
     * False lets a logged-out user reach this screen, as sign-up and login both start here.
     */
    override val needsToBeLoggedIn = false
    private val args: AuthorizeEmailFragmentArgs by navArgs()
    /**
     * The navigation arguments signup and email are handed to Koin positionally, in this order,
     * when the view model is first created.
     */
    private val viewModel: AuthorizeEmailViewModel by viewModel {
        parametersOf(args.signup,args.email)
    }
    private val binding: FragmentLoginBinding by viewBinding(FragmentLoginBinding::bind)

    /**
     * Returns false so the base fragment does not treat this screen as eligible for its lock.
     */
    override fun isScreenEligibleForLock() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeInputEditTextAction()
        // Also called from setLoginMode. Setting the editor listener again replaces the earlier
        // one rather than adding a second.
        initialiazeEditTextAction()
        // A back press is routed to the view model instead of popping directly. The pop happens
        // only when the view model emits GoBack, which handleNavigation sends to
        // backPressedAction.
        initializeBackPressCallback { viewModel.onBackPressed() }
        initializeViewModel()
    }

    private fun initializeInputEditTextAction() {
        binding.ilEmail.let { wrapperEmail ->
            wrapperEmail.setEndIconOnClickListener {
                wrapperEmail.editText?.setText("")
                wrapperEmail.error = ""
            }
        }
    }

    /**
     * Runs on every emission of isSignupLiveData, so the toolbar, prompt, button text and
     * listeners are all rewritten for the current mode each time it changes.
     */
    private fun setLoginMode(isSignup: Boolean) {
        initializeToolbar(isSignup)
        initializeSignUpTextView(isSignup)
        initializeMaterialButton(isSignup)
        initialiazeEditTextAction()
    }

    private fun initialiazeEditTextAction() {
        binding.etEmail.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // Only the Done action is handled. Returning true consumes it, while false leaves
                // other actions to the default behaviour.
                EditorInfo.IME_ACTION_DONE -> {
                    binding.etEmail.hideKeyboard()
                    performAuthorize()
                    true
                }
                else -> false
            }
        }
    }

    private fun initializeToolbar(isSignup: Boolean) {
        setToolbarTitle(isSignup)
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }
    }

    /**
     * Hides the keyboard before popping so it does not remain open over the previous screen.
     */
    private fun backPressedAction() {
        activity?.hideKeyboard()
        findNavController().popBackStack()
    }

    private fun setToolbarTitle(isSignup: Boolean) {
        if (isSignup) {
            binding.toolbar.title = getString(R.string.signUpKey)
            binding.tvLoginTitle.text = getString(R.string.signupTitleKey)
        } else {
            if (!isSignup) {
                binding.toolbar.title = getString(R.string.loginKey)
                binding.tvLoginTitle.text = getString(R.string.loginTitleKey)
            }
        }
    }

    private fun initializeMaterialButton(isSignup: Boolean) {
        if (isSignup) {
            binding.mbSignup.text = getString(R.string.signUpKey)
        } else {
            if (!isSignup) {
                binding.mbSignup.text = getString(R.string.loginKey)
            }
        }
        // Reassigned on each mode change, so the button always has exactly one click listener.
        binding.mbSignup.setOnClickListener {
            performAuthorize()
        }
    }

    /**
     * Sends the raw field text with no local check. A rejected address comes back as the
     * InvalidEmail effect.
     */
    private fun performAuthorize() {
        viewModel.authorize(emailEditTextValue())
    }


    /**
     * Set by ExecutingCall. Every other effect except InvalidEmail resets the button to CTA_VIEW
     * through its handler.
     */
    private fun showLoadingButton() {
        binding.mbSignup.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
    }

    private fun hideLoadingButton() {
        binding.mbSignup.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
    }

    /**
     * Login and sign-up success currently take the same path: stop loading and go to the
     * check-email screen.
     */
    private fun authorizationLoginSuccessActions() {
        hideLoadingButton()
        navigateToCheckEmail()
    }

    private fun authorizationSignupSuccessActions() {
        hideLoadingButton()
        navigateToCheckEmail()
    }

    private fun authorizationFailedActions() {
        hideLoadingButton()
        val message = getString(R.string.pleaseTryAgainKey)
        // The error snackbar is anchored to the button so it appears near the action that failed.
        showPlumSnackBarErrorToast(message, binding.mbSignup)
    }

    private fun showNoNetworkActions() {
        hideLoadingButton()
        val message = getString(R.string.noNetworkKey)
        showPlumSnackBarErrorToast(message, binding.mbSignup)
    }

    private fun invalidMailActions() {
        binding.ilEmail.error = getString(R.string.enterValidEmailKey)
    }

    private fun initializeSignUpTextView(isSignup: Boolean) {
        if (isSignup) {
            showTextForSignUp()
        } else {
            showTextForLogin()
        }
    }

    /**
     * Builds the string "description + space + terms of service", then styles only the terms
     * substring with the primary colour and a click span.
     */
    private fun showTextForSignUp() {
        val tvSignupPrompt = binding.tvSignupPrompt
        val spannableString = (
            getString(R.string.termsDescriptionKey) + " " + getString(
                R.string.termsOfServiceKey
            )
        ).toSpannable()
        spannableString.boldWithStyle(
            getString(R.string.termsOfServiceKey),
            ForegroundColorSpan(tvSignupPrompt.context.getThemedColor(R.attr.colorPrimary)),
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // If the activity is gone or the service is not a TelephonyManager, the
                    // safe-call chain yields null for networkCountryIso, and toSafeString converts
                    // that before it reaches the view model.
                    with(activity?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager) {
                        viewModel.onTermsClick(
                            this?.networkCountryIso.toSafeString()
                        )
                    }
                }

                // Keeps the span's colour but turns off the underline that ClickableSpan draws by
                // default.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }
        )
        // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpan.
        tvSignupPrompt.movementMethod = LinkMovementMethod()
        tvSignupPrompt.text = spannableString
    }

    private fun showTextForLogin() {
        val tvSignupPrompt = binding.tvSignupPrompt
        val spannableString = (
            getString(R.string.notHaveAccountKey) + " " + getString(R.string.signUpKey)
        ).toSpannable()
        // In login mode the clickable part is the sign-up label, and tapping it calls
        // onLoginClick.
        spannableString.boldWithStyle(
            getString(R.string.signUpKey),
            ForegroundColorSpan(tvSignupPrompt.context.getThemedColor(R.attr.colorPrimary)),
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    viewModel.onLoginClick()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }
        )
        tvSignupPrompt.movementMethod = LinkMovementMethod()
        tvSignupPrompt.text = spannableString
    }

    /**
     * The page title is always the terms-of-service string, whatever URL is passed.
     */
    private fun navigateToWebviewFragment(url: String) {
        view?.hideKeyboard()
        findNavController().navigate(
            AuthorizeEmailFragmentDirections.actionAuthorizeEmailFragmentToWebviewFragment(
                WebviewView(
                    getString(R.string.termsOfServiceKey),
                    url
                )
            )
        )
    }

    private fun navigateToCheckEmail() {
        view?.hideKeyboard()
        // Passes null as the check-email destination's argument.
        findNavController().navigate(
            AuthorizeEmailFragmentDirections.actionAuthorizeEmailFragmentToCheckEmailFragment(
                null
            )
        )
    }

    private fun navigateToLoginAuthorizeEmail() {
        view?.hideKeyboard()
        // Uses the self-action with true, which creates a new instance of this fragment whose view
        // model receives the new navigation arguments.
        findNavController().navigate(
            AuthorizeEmailFragmentDirections.actionAuthorizeEmailFragmentSelf(
                true
            )
        )
    }

    private fun emailEditTextValue() = binding.etEmail.text.toString()
    private fun initializeViewModel() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // never touch a released binding.
        viewModel.viewEffect.observe(
            viewLifecycleOwner
        ) {
            handleStatus(it)
        }
        viewModel.isSignupLiveData.observe(
            viewLifecycleOwner
        ) {
            setLoginMode(it)
        }
        viewModel.emailLiveData.observe(
            viewLifecycleOwner
        ) {
            presetEmail(it)
        }
        viewModel.navigation.observe(viewLifecycleOwner) {
            handleNavigation(it)
        }
        // Sent after all observers are registered, so any LiveData changes it triggers are already
        // observed.
        viewModel.trackScreenEvent()
    }

    private fun handleNavigation(navigation: AuthorizeEmailNavigation) {
        when (navigation) {
            AuthorizeEmailNavigation.GoBack -> backPressedAction()
            is AuthorizeEmailNavigation.GoToWebView -> navigateToWebviewFragment(navigation.url)
            AuthorizeEmailNavigation.GoLogin -> navigateToLoginAuthorizeEmail()
        }
    }

    /**
     * Overwrites whatever is in the field each time emailLiveData emits.
     */
    private fun presetEmail(it: String) {
        binding.ilEmail.editText?.setText(it)
    }

    /**
     * InvalidRequest is handled the same as a login success, so it also stops loading and
     * navigates to check email.
     */
    private fun handleStatus(viewEffect: AuthorizeEmailViewEffect) {
        when (viewEffect) {
            is AuthorizeEmailViewEffect.InvalidEmail -> invalidMailActions()
            is AuthorizeEmailViewEffect.AuthorizationLogin -> authorizationLoginSuccessActions()
            is AuthorizeEmailViewEffect.AuthorizationSignup -> authorizationSignupSuccessActions()
            is AuthorizeEmailViewEffect.AuthorizationFailure -> authorizationFailedActions()
            is AuthorizeEmailViewEffect.NoNetwork -> showNoNetworkActions()
            is AuthorizeEmailViewEffect.InvalidRequest -> authorizationLoginSuccessActions()
            is AuthorizeEmailViewEffect.ExecutingCall -> showLoadingButton()
        }
    }
}
