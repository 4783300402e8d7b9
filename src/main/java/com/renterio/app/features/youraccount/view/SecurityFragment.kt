/*
 * Shows the security settings screen, with a row that opens PIN change and a switch row for
 * fingerprint unlock that is hidden when the device cannot authenticate biometrically.
 * onViewCreated binds the views before onActivityCreated reads the pin-changed argument and starts
 * observing the view model, so the lateinit rows exist before any status arrives. Each status from
 * the view model sets the switch and then attaches the switch listener once. Turning the switch on
 * runs a biometric prompt whose outcome goes back through onChangeBiometricState, and turning it
 * off calls the view model directly. Toolbar navigation and system back both pop the back stack.
 */
package com.renterio.app.features.youraccount.view

import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricPrompt
import com.renterio.app.R
import com.renterio.app.features.login.view.models.FingerprintEnabledViewStatus
import com.renterio.app.features.login.view.viewmodels.UnlockFingerprintViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.platform.biometric.BiometricPromptUtils
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.showPlumSnackBarSuccessToast
import com.renterio.ui.utils.visible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class SecurityFragment : BaseFragment(R.layout.fragment_security) {

    /**
     * Koin view model scoped to this fragment and created with a single false parameter; every
     * fingerprint state read and change on this screen goes through it.
     */
    private val unlockFingerprintViewModel by viewModel<UnlockFingerprintViewModel> { parametersOf(false) }

    private lateinit var toolbar: PlumToolbar
    private lateinit var changePinRow: PlumMenuRow
    private lateinit var unlockFingerprintRow: PlumMenuRow
    private var switchListener: PlumMenuRow.PlumSwitchListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
        initializeToolbar()
        initializeOnClickListeners()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing bundle or missing key falls back to false; a present value is cast to Boolean,
        // so callers must store a Boolean under PIN_CHANGED.
        val pinChanged = arguments?.get(PIN_CHANGED) ?: false
        initializeViewModel(pinChanged as Boolean)
        initializeBackPressCallback {
            backPressedAction()
        }
    }

    private fun initializeViewModel(pinChanged: Boolean) {
        checkPinChanged(pinChanged)
        initializeUnlockFingerPrintViewModel()
    }

    private fun checkPinChanged(pinChanged: Boolean) {
        if (pinChanged) {
            showPlumSnackBarSuccessToast(
                getString(R.string.pinChangedKey),
            )
        }
    }

    private fun initializeViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        changePinRow = view.findViewById(R.id.pmr_change_pin)
        unlockFingerprintRow = view.findViewById(R.id.pmr_unlock_fingerprint)
        // A new view's row has no listener yet, so the old reference is dropped; otherwise
        // initializeSwitchListener would skip attaching after the view is recreated.
        switchListener = null
        showUnlockFingerPrintRow()
    }

    private fun showUnlockFingerPrintRow() {
        val biometricPromptUtils = BiometricPromptUtils(fragment = this)
        // Visibility is decided once per created view; a hidden row still gets status updates and
        // listener wiring.
        if (biometricPromptUtils.canAuthenticate()) {
            unlockFingerprintRow.visible()
        } else {
            unlockFingerprintRow.gone()
        }
    }

    private fun initializeToolbar() {
        toolbar.setNavigationOnClickListener {
            backPressedAction()
        }
    }

    private fun initializeOnClickListeners() {
        changePinRow.setOnClickListener {
            navigateToChangePinScreen()
        }
    }

    private fun navigateToChangePinScreen() {
        findNavController().navigate(
            R.id.action_securityFragment_to_changePinFragment
        )
    }

    private fun showBiometricPrompt() {
        // Only success enables the setting and shows a confirmation; every other outcome writes
        // enable = false, and the two lockout cases also show an error toast.
        BiometricPromptUtils(
            fragment = this,
            biometricListener = object : BiometricPromptUtils.BiometricListener {
                override fun onAuthenticationSuccess() {
                    unlockFingerprintViewModel.onChangeBiometricState(enable = true)
                    showPlumSnackBarSuccessToast(
                        getString(R.string.biometricAuthorizationEnabledKey),
                    )
                }

                override fun onAuthenticationError() {
                    unlockFingerprintViewModel.onChangeBiometricState(enable = false)
                }

                override fun onAuthenticationFailed() {
                    unlockFingerprintViewModel.onChangeBiometricState(enable = false)
                }

                override fun onAuthenticationPermanentLockoutError() {
                    unlockFingerprintViewModel.onChangeBiometricState(enable = false)
                    showPlumSnackBarErrorToast(
                        getString(R.string.biometricPermanentLockoutKey),
                    )
                }

                override fun onAuthenticationLockoutError() {
                    unlockFingerprintViewModel.onChangeBiometricState(enable = false)
                    showPlumSnackBarErrorToast(
                        getString(R.string.biometricLockoutKey),
                    )
                }
            },
        ).showBiometricPrompt(createBiometricPromptInfo())
    }

    /**
     * BiometricPrompt requires the negative button text when device credentials are not allowed,
     * and confirmation required asks for an explicit tap after a passive biometric match.
     */
    private fun createBiometricPromptInfo(): BiometricPrompt.PromptInfo = BiometricPrompt.PromptInfo.Builder()
        .setTitle(requireActivity().resources.getString(R.string.confirmFingerPrintKey))
        .setNegativeButtonText(requireActivity().resources.getString(R.string.cancelKey))
        .setConfirmationRequired(true)
        .build()

    private fun initializeUnlockFingerPrintViewModel() {
        // apply returns the view model, so the observer bound to viewLifecycleOwner is in place
        // before isFingerPrintUnlockEnabled runs, and it stops when the view is destroyed.
        unlockFingerprintViewModel.apply {
            statusEnabled.observe(viewLifecycleOwner) { enabled ->
                handleFingerPrintStatus(enabled)
            }
        }.isFingerPrintUnlockEnabled()
    }

    private fun handleFingerPrintStatus(enabled: FingerprintEnabledViewStatus) {
        // Any other status leaves the switch as it is and attaches no listener.
        when (enabled) {
            FingerprintEnabledViewStatus.FINGERPRINT_ENABLED -> setInitialBiometricSwitchState(true)
            FingerprintEnabledViewStatus.FINGERPRINT_DISABLED -> setInitialBiometricSwitchState(false)
            else -> { /* no-op */ }
        }
    }

    private fun setInitialBiometricSwitchState(state: Boolean) {
        // On a view's first status, switchListener is still null at this point, so the initial
        // state is set before any listener is attached to the row.
        if (unlockFingerprintRow.switchState != state) {
            unlockFingerprintRow.switchState = state
        }
        initializeSwitchListener()
    }

    private fun initializeSwitchListener() {
        // The listener is attached at most once per created view. Later status updates only
        // correct the switch state.
        if (switchListener == null) {
            val listener = object : PlumMenuRow.PlumSwitchListener {
                override fun onSwitchOn() {
                    showBiometricPrompt()
                }

                override fun onSwitchOff() {
                    unlockFingerprintViewModel.turnOffFingerprintAuthentication()
                }
            }
            switchListener = listener
            unlockFingerprintRow.setSwitchListener(listener)
        }
    }

    private fun backPressedAction() {
        findNavController().popBackStack()
    }
}
