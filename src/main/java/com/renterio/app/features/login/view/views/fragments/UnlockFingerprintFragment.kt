/*
 * Lets the user unlock with a fingerprint or skip to the PIN screen, and reports the outcome to
 * UnlockFingerprintViewModel, which is built with the shouldShowUpsell navigation argument. Views
 * and the click listener are wired in onViewCreated. The toolbar, the statusNavigation observer
 * and the back-press handler are wired later, in onActivityCreated. A successful prompt or the
 * toolbar's skip button reports to the view model, and its statusNavigation value chooses between
 * the home deep link and the subscriptions deep link. Back navigation, from the toolbar icon or
 * the system button, always goes to the PIN creation screen.
 */
package com.renterio.app.features.login.view.views.fragments

import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import com.renterio.app.R
import com.renterio.app.features.home.view.model.DeepLinkActions
import com.renterio.app.features.home.view.model.deepLinkNavigate
import com.renterio.app.features.login.view.models.FingerprintNavigationViewStatus
import com.renterio.app.features.login.view.viewmodels.UnlockFingerprintViewModel
import com.renterio.app.features.subscription.view.fragments.SubscriptionsOptionsFragmentArgs
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.platform.biometric.BiometricPromptUtils
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.toolbar.PlumToolbarIcon
import com.renterio.ui.toolbar.PlumToolbarRightButtonListener
import com.renterio.ui.toolbar.PlumToolbarState
import com.renterio.ui.utils.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UnlockFingerprintFragment : BaseFragment(R.layout.fragment_unlock_fingerprint) {
    override val needsToBeLoggedIn: Boolean
        get() = false

    private val args: UnlockFingerprintFragmentArgs by navArgs()

    private lateinit var toolbar: PlumToolbar
    private lateinit var useFingerprintButton: MaterialButton

    /**
     * Created lazily on first access, reading args.shouldShowUpsell at that moment, so it must not
     * be touched before the fragment's arguments are available.
     */
    private val fingerprintViewModel: UnlockFingerprintViewModel by viewModel {
        parametersOf(args.shouldShowUpsell)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
        initializeOnClickListeners()
    }

    /**
     * Runs after onViewCreated, so the lateinit toolbar is already assigned by initializeViews;
     * moving this setup earlier would throw UninitializedPropertyAccessException.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeToolbar()
        initializeViewModel()
        initializeBackPressCallback { backPressedAction() }
    }

    private fun initializeViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        useFingerprintButton = view.findViewById(R.id.mb_use_fingerprint)
    }

    private fun initializeOnClickListeners() {
        useFingerprintButton.setOnClickListener { showBiometricPrompt() }
    }

    /**
     * A new BiometricPromptUtils is built on every click; only the success callback acts, handing
     * off to the view model so that navigation comes back through statusNavigation.
     */
    private fun showBiometricPrompt() {
        BiometricPromptUtils(
            this,
            object : BiometricPromptUtils.BiometricListener {
                override fun onAuthenticationError() {}
                override fun onAuthenticationFailed() {}
                override fun onAuthenticationSuccess() {
                    fingerprintViewModel.onAuthenticationSuccessful()
                }
                override fun onAuthenticationLockoutError() {}
                override fun onAuthenticationPermanentLockoutError() {}
            },
        )
            .showBiometricPrompt(
                createBiometricPromptInfo(),
            )
    }

    /**
     * Confirmation is requested, so passive biometrics still ask for an explicit confirm; the
     * negative button uses the cancel string.
     */
    private fun createBiometricPromptInfo(): BiometricPrompt.PromptInfo =
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(requireActivity().resources.getString(R.string.logIntroPlumKey))
            .setNegativeButtonText(requireActivity().resources.getString(R.string.cancelKey))
            .setConfirmationRequired(true)
            .build()

    private fun initializeToolbar() {
        toolbar.apply {
            showNavigationIcon(PlumToolbarIcon.BACK)
            setToolbarState(PlumToolbarState.RIGHTTEXT)
            setRightButtonText(getString(R.string.noThanksKey))
            setRightClickToolbarListener(
                object : PlumToolbarRightButtonListener {
                    override fun onRightButtonClicked() {
                        skipFingerPrintUnlock()
                    }
                }
            )
            setNavigationOnClickListener { backPressedAction() }
        }
    }

    private fun skipFingerPrintUnlock() {
        fingerprintViewModel.onSkippedFingerprintAuthentication()
    }

    /**
     * Passes the default shouldShowUpsell of false to the PIN screen rather than this fragment's
     * own argument.
     */
    private fun backPressedAction() =
        findNavController().navigate(
            UnlockFingerprintFragmentDirections.fromUnlockFingerprintToCreatePinFragment(),
        )

    /**
     * Observes with viewLifecycleOwner so the observer is removed when the view is destroyed and
     * registered again when it is recreated.
     */
    private fun initializeViewModel() {
        fingerprintViewModel.statusNavigation.observe(viewLifecycleOwner) { status ->
            handleStatus(statusNavigation = status)
        }
    }

    /**
     * Only the two navigation statuses act; any other value is ignored and the user stays on this
     * screen.
     */
    private fun handleStatus(statusNavigation: FingerprintNavigationViewStatus) {
        when (statusNavigation) {
            FingerprintNavigationViewStatus.NAVIGATE_TO_HOME_SCREEN -> navigateToMainScreen()
            FingerprintNavigationViewStatus.NAVIGATE_TO_SUBSCRIPTION -> navigateToSubscription()
            else -> {}
        }
    }

    private fun navigateToMainScreen() = requireContext().deepLinkNavigate(
        DeepLinkActions.HOME,
    )

    /**
     * Opens the subscription options through a deep link, with FOR_YOU as the upsell source and
     * the two positional flags passed as false and true.
     */
    private fun navigateToSubscription() = requireContext().deepLinkNavigate(
        DeepLinkActions.SUBSCRIPTIONS_OPTIONS,
        SubscriptionsOptionsFragmentArgs(
            SubscriptionUpsellSource.FOR_YOU,
            false,
            true,
        )
            .toBundle(),
    )

    override fun isScreenEligibleForLock(): Boolean = false
}
