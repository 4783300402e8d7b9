/*
 * Drives a PIN confirmation screen. Digits tapped on the number keyboard go to the PIN view model,
 * which echoes each change back through its pinChanged stream so the dots can be drawn, and a
 * completed PIN from the pin component is sent back for confirmation. The view model's status
 * stream then picks the outcome: an error snackbar on a mismatch, or marking the user logged in
 * and letting the view model choose the next screen based on whether the device can use
 * biometrics. Views are bound in onViewCreated, and only after that does onActivityCreated wire up
 * the toolbar, observers, listeners and back handling. Both back paths return to the create-PIN
 * screen and carry the upsell flag along.
 */
package com.renterio.app.features.login.view.views.fragments

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.features.home.view.model.DeepLinkActions
import com.renterio.app.features.home.view.model.deepLinkNavigate
import com.renterio.app.features.home.view.viewmodels.LoginDetailsViewModel
import com.renterio.app.features.login.view.models.PinStatus
import com.renterio.app.features.login.view.viewmodels.PinViewModel
import com.renterio.app.features.subscription.view.fragments.SubscriptionsOptionsFragmentArgs
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.platform.biometric.BiometricPromptUtils
import com.renterio.ui.view.keyboard.PlumNumberKeyboard
import com.renterio.ui.view.keyboard.PlumPinComponent
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.toolbar.PlumToolbarIcon
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ReenterPinFragment : BaseFragment(R.layout.fragment_pin) {

    private val args: ReenterPinFragmentArgs by navArgs()
    /**
     * The upsell flag from the navigation arguments is passed to the view model when it is
     * created, so the args must be readable the first time the view model is accessed.
     */
    private val pinViewModel: PinViewModel by viewModel { parametersOf(args.shouldShowUpsell) }
    private val loginDetailsViewModel: LoginDetailsViewModel by viewModel()

    private lateinit var toolbar: PlumToolbar
    private lateinit var enterPinComponent: PlumPinComponent
    private lateinit var plumNumberKeyboard: PlumNumberKeyboard

    /**
     * Reported as false to the base fragment; this screen sets the logged-in state itself, and
     * only once the PIN is confirmed.
     */
    override var needsToBeLoggedIn: Boolean = false

    /**
     * Each number tap forwards one digit as a string, the right auxiliary button removes one
     * digit, and the left auxiliary button is ignored.
     */
    private val numericKeyboardListener =
        object : PlumNumberKeyboard.PlumNumberKeyboardListener {
            override fun onNumberClicked(number: Int) {
                pinViewModel.onPinEntered(pin = number.toString())
            }

            override fun onLeftAuxButtonClicked() {
                // no-op
            }

            override fun onRightAuxButtonClicked() {
                pinViewModel.onPinRemoved()
            }
        }

    override fun isScreenEligibleForLock() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
    }

    /**
     * Runs after onViewCreated, so the lateinit views assigned in initializeViews already exist;
     * wiring them any earlier would throw an uninitialized property exception.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeToolbar()
        // Always false on this screen, so the view model runs in its non-change-PIN mode.
        initializeViewModel(isChangePinMode = false)
        initializeEnterPinListener()
        initializeBackPressCallback()
    }

    private fun initializeViewModel(isChangePinMode: Boolean) {
        initializePinViewModel(isChangePinMode)
    }

    private fun initializeToolbar() {
        toolbar.setTitle(getString(R.string.confirmYourPinTitleKey))
        toolbar.showNavigationIcon(PlumToolbarIcon.BACK)
        toolbar.setNavigationOnClickListener { backPressedAction() }
    }

    private fun initializeViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        enterPinComponent = view.findViewById(R.id.ppc_enter_pin)
        plumNumberKeyboard =
            view.findViewById(R.id.pnk_keyboard)
    }

    private fun initializeEnterPinListener() {
        plumNumberKeyboard.setListener(numericKeyboardListener)
        // Without a context, neither the action color nor the pin-entered listener is set, and a
        // completed PIN would then never reach confirmation.
        context?.let {
            enterPinComponent.setActionColor(
                ContextCompat.getColor(
                    it, R.color.brand_light
                )
            )
            enterPinComponent.setOnPinEnteredListener(
                object : PlumPinComponent.PinEnteredListener {
                    override fun onPinEntered(pin: String) {
                        // The result of the check does not come back here; it arrives later
                        // through the status stream handled in handleStatus.
                        pinViewModel.confirmPinNumberEntered(pin)
                    }
                }
            )
        }
    }

    private fun initializePinViewModel(isChangePinMode: Boolean) {
        pinViewModel.setMode(isChangePinMode)
        // Both observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and do not pile up if the view is recreated.
        pinViewModel.status.observe(
            viewLifecycleOwner,
            {
                handleStatus(it)
            }
        )
        pinViewModel.pinChanged.observe(
            viewLifecycleOwner,
            {
                handlePinChanged(it)
            }
        )
    }

    /**
     * The digit text is paired with the kind of change. ADD and REMOVE update a single dot, RESET
     * clears the error state on every dot, and any other state leaves the component unchanged.
     */
    private fun handlePinChanged(payload: Pair<String, PinViewModel.PinState>) {
        val (pin, state) = payload

        when (state) {
            PinViewModel.PinState.ADD -> enterPinComponent.onDigitAdded(pin)
            PinViewModel.PinState.REMOVE -> enterPinComponent.onDigitRemoved(pin)
            PinViewModel.PinState.RESET -> enterPinComponent.setAllDotsError(false)
            else -> {
                // no-op
            }
        }
    }

    private fun initializeBackPressCallback() {
        // The callback is tied to the view lifecycle and enabled from the start, so while this
        // view exists, system back goes to create-PIN instead of the default back behavior.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backPressedAction()
                }
            })
    }

    private fun handleStatus(status: PinStatus) {
        when (status) {
            PinStatus.PIN_CONFIRMED -> nextStep()
            PinStatus.PIN_NOT_CONFIRMED -> pinNotConfirmedAction()
            PinStatus.NAVIGATE_TO_FINGERPRINT_SCREEN -> navigateToBiometricScreen()
            PinStatus.NAVIGATE_TO_HOME_SCREEN -> navigateToMainScreen()
            PinStatus.NAVIGATE_TO_SUBSCRIPTION_SCREEN -> navigateToSubscriptionScreen()
            else -> Unit
        }
    }

    /**
     * Order matters: the logged-in flag is set first, and the biometric check then makes the view
     * model emit the next navigation status.
     */
    private fun nextStep() {
        setUserLoggedIn()
        checkDeviceBiometricCompatibility()
    }

    private fun setUserLoggedIn() {
        loginDetailsViewModel.setLoggedIn()
    }

    private fun checkDeviceBiometricCompatibility() {
        // canAuthenticate returning true routes to the compatible-biometrics actions and false to
        // the incompatible ones; the view model decides which navigation status each one produces.
        if (BiometricPromptUtils(fragment = this).canAuthenticate())
            pinViewModel.compatibleBiometricsActions()
        else
            pinViewModel.incompatibleBiometricsActions()
    }

    private fun navigateToMainScreen() {
        requireContext().deepLinkNavigate(DeepLinkActions.HOME)
    }

    private fun navigateToSubscriptionScreen() {
        requireContext().deepLinkNavigate(
            deepLinkActions = DeepLinkActions.SUBSCRIPTIONS_OPTIONS,
            bundle = SubscriptionsOptionsFragmentArgs(SubscriptionUpsellSource.FOR_YOU, false, true).toBundle()
        )
    }

    private fun pinNotConfirmedAction() {
        showPlumSnackBarErrorToast(
            text = getString(R.string.pinEntryDidNotMatchKey)
        )
    }

    private fun navigateToBiometricScreen() {
        findNavController().navigate(
            ReenterPinFragmentDirections
                .actionReenterPinFragmentToUnlockFingerprintFragment(args.shouldShowUpsell)
        )
    }

    /**
     * This navigates forward to create-PIN rather than popping the back stack, and the upsell flag
     * is passed on.
     */
    private fun backPressedAction() {
        findNavController().navigate(
            ReenterPinFragmentDirections.actionReenterPinFragmentToCreatePin(
                args.shouldShowUpsell
            )
        )
    }
}
