/*
 * Runs the app's entry screen, which leads to PIN login, biometric login, signup or the main
 * screen. On view creation it wires the logout link and number keyboard, then observes
 * SplashScreenViewModel's status, action and pinChanged streams before calling initialize().
 * Actions from that view model pick the next step: login first checks biometric support, and the
 * signup path goes through logout. PIN digits go from the keyboard to the view model, which sends
 * them back through pinChanged to the pin dots; a finished PIN goes back to it for validation.
 * Logout runs through LoginDetailsViewModel, and the signup screen appears only once it reports
 * the data deleted.
 */
package com.renterio.app.features.intro

import android.content.Context
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.renterio.app.R
import com.renterio.app.databinding.FragmentSplashBinding
import com.renterio.app.extensions.updateStatusBarAttr
import com.renterio.app.features.home.view.model.DeepLinkActions
import com.renterio.app.features.home.view.model.LogInOutStatus
import com.renterio.app.features.home.view.model.deepLinkNavigate
import com.renterio.app.features.home.view.viewmodels.LoginDetailsViewModel
import com.renterio.app.features.intro.models.PinState
import com.renterio.app.features.intro.models.SplashScreenViewActions
import com.renterio.app.features.intro.models.SplashScreenViewStatus
import com.renterio.app.features.intro.viewmodels.SplashScreenViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.platform.biometric.BiometricPromptUtils
import com.renterio.ui.view.keyboard.PlumNumberKeyboard
import com.renterio.ui.view.keyboard.PlumPinComponent
import com.renterio.ui.utils.getColorCompat
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.pulsateImage
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.visible
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashFragment : BaseFragment(R.layout.fragment_splash) {

    /**
     * The splash screen can be shown without a logged-in user.
     */
    override val needsToBeLoggedIn = false

    private val splashScreenViewModel: SplashScreenViewModel by viewModel()
    private val loginDetailsViewModel: LoginDetailsViewModel by viewModel()

    /**
     * The binding is tied to the fragment's view, so it is only used from view callbacks and
     * observers bound to viewLifecycleOwner.
     */
    private val binding by viewBinding(FragmentSplashBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.updateStatusBarAttr(R.attr.colorPrimary)
        initializeListeners()
        initializeViewModel()
        // Back press finishes the whole host activity, so leaving the splash screen closes it
        // instead of returning to an earlier screen.
        initializeBackPressCallback {
            activity?.finish()
        }
    }

    override fun checkSavedState() {
        super.checkSavedState()
        // After the base state check, the login lock is set to not logged in.
        loginLockViewModel.setLogin(false)
    }

    private fun initializeListeners() {
        binding.tvLogout.setOnClickListener { view ->
            showLogoutDialog(view.context)
        }
        // A single listener object, held in a field, is reused for every key press.
        binding.pnkKeyboard.setListener(numericKeyboardListener)
    }

    private fun showLogoutDialog(context: Context) {
        // The positive button is labelled Cancel and only dismisses the dialog; the negative
        // button carries the log-out label and starts the logout.
        MaterialAlertDialogBuilder(context)
            .setTitle(getString(R.string.logOutKey))
            .setMessage(getString(R.string.logOutConfirmationKey))
            .setPositiveButton(getString(R.string.cancelKey), null)
            .setNegativeButton(getString(R.string.logOutKey)) { _, _ ->
                onLogoutPressed()
            }
            .show()
    }

    private fun onLogoutPressed() {
        // The pulsing logo shows progress; the result comes back later through logInOutStatus.
        binding.ivLogo.pulsateImage()
        logoutActions()
    }

    private fun initializeViewModel() {
        initializeSplashViewModel()
        initializeLogoutViewModel()
    }

    private fun showSignupScreen() {
        showPlumLogo()
        // The PIN group and keyboard are hidden so only the logo remains on the signup screen.
        binding.gPinViews.gone()
        binding.pnkKeyboard.gone()
        splashScreenViewModel.showSignupScreen()
    }

    private fun logoutActions() {
        loginDetailsViewModel.doLogoutActions()
    }

    private fun showLoginScreen() {
        checkDeviceBiometricCompatibility()
    }

    private fun checkDeviceBiometricCompatibility() {
        // The view model is told whether the device can use biometric authentication and replies
        // through the status or action streams.
        splashScreenViewModel.showLoginScreen(BiometricPromptUtils(this).canAuthenticate())
    }

    private fun initializeSplashViewModel() {
        splashScreenViewModel.status.observe(viewLifecycleOwner) {
            handleStatus(it)
        }
        splashScreenViewModel.actionsLiveEvent.observe(viewLifecycleOwner) {
            handleActions(it)
        }
        splashScreenViewModel.pinChanged.observe(viewLifecycleOwner) {
            handlePinChanged(it)
        }
        // All three observers are attached before initialize(), so what it posts reaches the
        // handlers above.
        splashScreenViewModel.initialize()
    }

    /**
     * The pair holds a digit and what to do with it, e.g. ("4", ADD) fills the next dot; RESET
     * clears the error look on every dot; any other state is ignored.
     */
    private fun handlePinChanged(pinStateChanged: Pair<String, PinState>) {
        val number = pinStateChanged.first
        when(pinStateChanged.second) {
            PinState.ADD -> binding.ppcEnterPin.onDigitAdded(number)
            PinState.REMOVE -> binding.ppcEnterPin.onDigitRemoved(number)
            PinState.RESET -> binding.ppcEnterPin.setAllDotsError(false)
            else -> {
                // Ignore
            }
        }
    }

    private fun handleStatus(status: SplashScreenViewStatus) {
        when (status) {
            is SplashScreenViewStatus.Loading -> showLoading()
            is SplashScreenViewStatus.ShowPinLogin -> showPinLoginScreen(status.name)
            is SplashScreenViewStatus.ShowWrongPin -> showWrongPinScreen()
            is SplashScreenViewStatus.ShowCorrectPin -> showCorrectPinScreen(status.name)
            is SplashScreenViewStatus.ShowFingerprint -> showFingerprintLoginScreen()
            is SplashScreenViewStatus.UserLoggedInFailed -> showFailedMessage()
        }
    }

    private fun handleActions(action: SplashScreenViewActions) {
        when (action) {
            SplashScreenViewActions.NAVIGATE_TO_LOGIN_FLOW -> showLoginScreen()
            // The signup action does not navigate directly: it runs the logout actions, and the
            // signup screen is shown only after logout reports LOGOUT_DATA_DELETED.
            SplashScreenViewActions.NAVIGATE_TO_SIGNUP_FLOW -> logoutActions()
            SplashScreenViewActions.NAVIGATE_TO_EMAIL_LOGIN -> navigateToSignUpLogin()
            SplashScreenViewActions.NAVIGATE_TO_MAIN_SCREEN -> navigateToMainScreen()
            else -> {
                // Nothing to do
            }
        }
    }

    private fun showWrongPinScreen() {
        binding.apply {
            ivLogo.setImageResource(R.drawable.anim_sad_plum)
            (ivLogo.drawable as Animatable).start()
            tvWelcomeTitle.text = getString(R.string.wrongPinKey)
            tvWelcomeSubtitle.text = getString(R.string.tryAgainPinKey)
            // The background turns to danger_light for a wrong PIN; showCorrectPinScreen sets it
            // back to brand_light.
            cntSplash.setBackgroundColor(root.context.getColorCompat(R.color.danger_light))
        }
    }

    private fun showCorrectPinScreen(name: String) {
        binding.apply {
            ivLogo.setImageResource(R.drawable.anim_happy_plum)
            (ivLogo.drawable as Animatable).start()
            ivLogo.setImageResource(R.drawable.ic_plum_logo_white)
            setupWelcomeText(name)
            tvWelcomeSubtitle.text = getString(R.string.pleaseEnterYourPinKey)
            cntSplash.setBackgroundColor(root.context.getColorCompat(R.color.brand_light))
        }
    }

    private fun showLoading() {
        binding.ivLogo.pulsateImage()
    }

    private fun showFailedMessage() {
        showPlumSnackBarErrorToast(getString(R.string.noNetworkKey))
    }

    private fun navigateToMainScreen() {
        // Reaching the main screen is done by marking the user as logged in on loginLockViewModel.
        loginLockViewModel.userLoggedIn()
    }

    private fun showFingerprintLoginScreen() {
        showPlumLogo()
        showBiometricPrompt()
        showLogoutButton()
    }

    /**
     * The PIN views are set up and shown before the keyboard that feeds them.
     */
    private fun showPinLoginScreen(firstName: String) {
        showPlumLogo()
        showGroupPinViews(firstName)
        showPinNumberKeyboard()
        showLogoutButton()
    }

    private fun showBiometricPrompt() {
        // A new helper is built for each prompt with the listener below, so the result goes back
        // to the view model.
        val biometricPromptUtils = BiometricPromptUtils(this, biometricListener)
        biometricPromptUtils.showBiometricPrompt(createBiometricPromptInfo())
    }

    /**
     * Only success goes to onAuthenticationSuccessful; error, failure, lockout and permanent
     * lockout are all reported as onAuthenticationCancelled.
     */
    private val biometricListener = object : BiometricPromptUtils.BiometricListener {
        override fun onAuthenticationSuccess() {
            splashScreenViewModel.onAuthenticationSuccessful()
        }

        override fun onAuthenticationError() {
            splashScreenViewModel.onAuthenticationCancelled()
        }

        override fun onAuthenticationFailed() {
            splashScreenViewModel.onAuthenticationCancelled()
        }

        override fun onAuthenticationLockoutError() {
            splashScreenViewModel.onAuthenticationCancelled()
        }

        override fun onAuthenticationPermanentLockoutError() {
            splashScreenViewModel.onAuthenticationCancelled()
        }
    }

    private fun createBiometricPromptInfo(): BiometricPrompt.PromptInfo {
        // BiometricPrompt requires negative button text when device credentials are not allowed;
        // build() throws without it.
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(requireActivity().resources.getString(R.string.logIntroPlumKey))
            .setNegativeButtonText(requireActivity().resources.getString(R.string.cancelKey))
            .setConfirmationRequired(true)
            .build()
    }

    private fun navigateToSignUpLogin() {
        // Email login is reached by a deep link instead of a fragment transaction.
        requireContext().deepLinkNavigate(DeepLinkActions.SIGNUP_LOGIN)
    }

    private fun showLogoutButton() {
        binding.tvLogout.visible()
    }

    private fun initializeLogoutViewModel() {
        loginDetailsViewModel.logInOutStatus.observe(viewLifecycleOwner) { status ->
            handleLogoutStatus(status)
        }
    }

    private fun handleLogoutStatus(status: LogInOutStatus) {
        when (status) {
            // Only data deletion after logout has an effect here; every other status is ignored.
            LogInOutStatus.LOGOUT_DATA_DELETED -> showSignupScreen()
            else -> {
                // Ignore
            }
        }
    }

    private fun showPlumLogo() {
        binding.ivLogo.visible()
    }

    private fun setupWelcomeText(firstName: String) {
        binding.run {
            tvWelcomeTitle.text = getString(R.string.helloUserKey, firstName)
        }
    }

    private fun setupPinComponent() {
        binding.ppcEnterPin.apply {
            setActionColor(ContextCompat.getColor(context, R.color.white))
            // A fresh listener is set each time the PIN views are shown; the full PIN goes to
            // validatePinNumberEntered.
            setOnPinEnteredListener(object : PlumPinComponent.PinEnteredListener {
                override fun onPinEntered(pin: String) {
                    splashScreenViewModel.validatePinNumberEntered(pin)
                }
            })
        }
    }

    private val numericKeyboardListener = object : PlumNumberKeyboard.PlumNumberKeyboardListener {
        override fun onNumberClicked(number: Int) {
            // Each key sends its digit as text, e.g. 7 becomes "7"; the view model adds it and
            // answers through pinChanged.
            splashScreenViewModel.onPinEntered(number.toString())
        }

        // The left key has no action on this screen.
        override fun onLeftAuxButtonClicked() {
            // Nothing to force remove
        }

        override fun onRightAuxButtonClicked() {
            // The right key removes the last digit; the view model answers with a REMOVE pin
            // change.
            splashScreenViewModel.onPinRemoved()
        }
    }

    private fun showGroupPinViews(name: String) {
        setupWelcomeText(name)
        setupPinComponent()
        binding.gPinViews.apply {
            visible()
            // The layout is requested again after the group becomes visible so its views are
            // measured and placed.
            requestLayout()
        }
    }

    private fun showPinNumberKeyboard() {
        binding.pnkKeyboard.visible()
    }
}
