/*
 * Runs the confirm-PIN screen. Keyboard taps go to PinViewModel, which sends back pinChanged
 * updates that redraw the PIN dots and status values that decide the next step. Views are looked
 * up in onViewCreated and everything else is wired in onActivityCreated, so the lateinit views
 * exist before the toolbar, listeners and observers touch them. A confirmed PIN marks the user
 * logged in and then tells PinViewModel whether the device supports biometrics; later statuses
 * from the view model navigate onward. The toolbar arrow and the system back button both lead to
 * the security destination.
 */
package com.renterio.app.features.youraccount.view.fragments

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat

import com.renterio.app.R
import com.renterio.app.features.home.view.model.DeepLinkActions
import com.renterio.app.features.home.view.model.deepLinkNavigate
import com.renterio.app.features.home.view.viewmodels.LoginDetailsViewModel
import com.renterio.app.features.login.view.models.PinStatus
import com.renterio.app.features.login.view.viewmodels.PinViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.platform.biometric.BiometricPromptUtils
import com.renterio.ui.view.keyboard.PlumNumberKeyboard
import com.renterio.ui.view.keyboard.PlumNumberKeyboard.PlumNumberKeyboardListener
import com.renterio.ui.view.keyboard.PlumPinComponent
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.toolbar.PlumToolbarIcon
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.showPlumSnackBarErrorToast

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ConfirmPinFragment : BaseFragment(R.layout.fragment_pin) {

    private lateinit var toolbar: PlumToolbar
    private lateinit var enterPinComponent: PlumPinComponent
    private lateinit var plumNumberKeyboard: PlumNumberKeyboard

    /**
     * Koin builds this view model with false as its constructor parameter. setMode later receives
     * the flag from initializeViewModel.
     */
    private val pinViewModel: PinViewModel by viewModel { parametersOf(false) }
    private val loginDetailsViewModel: LoginDetailsViewModel by viewModel()

    /**
     * Holds the flag last passed to initializeViewModel. onActivityCreated always passes true.
     */
    private var mode = false

    // Region Override Methods
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeToolbar()
        // Observers are registered with viewLifecycleOwner, so they are removed when the view is
        // destroyed and can't fire into stale views.
        initializeViewModel(true)
        initializeEnterPinListener()
        initializeBackPressCallback()
    }

    private fun initializeViewModel(
        isChangePin: Boolean
    ) {
        mode = isChangePin
        initializePinViewModel(isChangePin)
    }

    private fun initializeToolbar() {
        toolbar.setTitle(getString(R.string.confirmYourPinTitleKey))
        toolbar.showNavigationIcon(PlumToolbarIcon.BACK)
        toolbar.setNavigationOnClickListener { backPressedAction() }
    }

    private fun initializeViews(rootView: View) {
        toolbar = rootView.findViewById(R.id.toolbar)
        enterPinComponent = rootView.findViewById(R.id.ppc_enter_pin)
        plumNumberKeyboard = rootView.findViewById(R.id.pnk_keyboard)
    }

    private fun initializeEnterPinListener() {
        plumNumberKeyboard.setListener(numericKeyboardListener)
        // If the fragment has no context, neither the action color nor the pin-entered listener is
        // set, and a completed PIN is never confirmed.
        context?.let {
            enterPinComponent.setActionColor(ContextCompat.getColor(it, R.color.brand_light))
            enterPinComponent.setOnPinEnteredListener(object : PlumPinComponent.PinEnteredListener {
                override fun onPinEntered(pin: String) {
                    // The component calls this once the whole PIN has been entered, so
                    // confirmation is checked on the full string, not on each digit.
                    pinViewModel.confirmPinNumberEntered(pin)
                }
            })

        }
    }

    override fun isScreenEligibleForLock() = false

    private fun initializePinViewModel(
        isChangePin: Boolean
    ) {
        pinViewModel.setMode(isChangePin)
        pinViewModel.status.observe(viewLifecycleOwner) {
            handleStatus(it)
        }
        pinViewModel.pinChanged.observe(viewLifecycleOwner) {
            handlePinChanged(it)
        }
    }

    private fun handlePinChanged(it: Pair<String, PinViewModel.PinState>) {
        // The pair carries the PIN so far and what just happened to it. States other than the
        // three handled here leave the dots unchanged.
        val (pin, pinState) = it
        when (pinState) {
            PinViewModel.PinState.ADD -> {
                enterPinComponent.onDigitAdded(pin)
            }
            PinViewModel.PinState.REMOVE -> {
                enterPinComponent.onDigitRemoved(pin)
            }
            PinViewModel.PinState.RESET -> {
                // RESET clears the error styling from every dot.
                enterPinComponent.setAllDotsError(false)
            }
            else -> {}
        }
    }

    private fun initializeBackPressCallback() {
        // Tied to viewLifecycleOwner and created enabled, so while the view exists, system back
        // always runs backPressedAction instead of popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backPressedAction()
                }
            })
    }

    private fun handleStatus(pinScreenStatus: PinStatus) {
        when (pinScreenStatus) {
            // The order matters: the user is marked logged in before the biometric check, whose
            // result goes to PinViewModel and may lead to one of the navigation statuses below.
            PinStatus.PIN_CONFIRMED -> nextStep()
            PinStatus.NAVIGATE_TO_SECURITY_SCREEN -> navigateToSecurityScreen()
            PinStatus.PIN_NOT_CONFIRMED -> pinNotConfirmedAction()
            PinStatus.NAVIGATE_TO_HOME_SCREEN -> navigateToMainScreen()
            else -> {}
        }
    }

    // Region Post Login Actions
    /**
     * Marks the user as logged in and checks the biometrics compatibility.
     */
    private fun nextStep() {
        setUserLoggedIn()
        checkDeviceBiometricCompatibility()
    }

    private fun setUserLoggedIn() {
        loginDetailsViewModel.setLoggedIn()
    }

    /**
     * Checks if the current device is biometrically compatible
     * and notifies [PinViewModel] accordingly.
     */
    private fun checkDeviceBiometricCompatibility() {
        // The check runs against this fragment each time a PIN is confirmed, and exactly one of
        // the two view-model actions is called.
        if (BiometricPromptUtils(this).canAuthenticate())
            pinViewModel.compatibleBiometricsActions()
        else
            pinViewModel.incompatibleBiometricsActions()

    }

    private fun navigateToMainScreen() {
        requireContext().deepLinkNavigate(DeepLinkActions.HOME)
    }
    // endregion

    // Region Actions

    private fun pinNotConfirmedAction() =
        showPlumSnackBarErrorToast(
            getString(R.string.pinEntryDidNotMatchKey)
        )


    private fun navigateToSecurityScreen() {
        val action = ConfirmPinFragmentDirections.actionConfirmPinFragmentToYourAccountFragment()
        findNavController().navigate(action)
    }

    private fun backPressedAction() {
        // The toolbar arrow and the system back callback both end up here.
        val directions = ConfirmPinFragmentDirections.actionConfirmPinFragmentToSecurityFragment()
        findNavController().navigate(directions)
    }
    // endregion

    // region Listener
    private val numericKeyboardListener = object : PlumNumberKeyboardListener {
        // Each key tap sends one digit as a string. For example, tapping 7 calls
        // onPinEntered("7").
        override fun onNumberClicked(number: Int) {
            pinViewModel.onPinEntered(number.toString())
        }

        // The left auxiliary key does nothing on this screen.
        override fun onLeftAuxButtonClicked() { /* Not Required */
        }

        override fun onRightAuxButtonClicked() {
            // The right auxiliary key deletes the last digit. The view model then reports REMOVE
            // through pinChanged.
            pinViewModel.onPinRemoved()
        }

    }
    // endregion
}
