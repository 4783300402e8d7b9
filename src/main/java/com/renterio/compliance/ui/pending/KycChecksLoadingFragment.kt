/*
 * Shows a waiting screen while the KYC status for the feature in the navigation arguments is
 * polled. It observes the view model's uiState and events, then starts the polling use case with
 * KycChecksResultHandler as the callback. That handler writes into the same LiveData fields, which
 * drives handleUiState and handleUiEffect here. State changes only toggle the spinner, failure
 * text and done button, while effects navigate, show a snackbar or return a VERIFIED result to the
 * previous screen.
 */
package com.renterio.compliance.ui.pending

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.resources.ColorResources
import app.resources2.AppStrings
import com.renterio.compliance.R
import app.compliance.binding.KycChecksLoadingBinding
import com.renterio.compliance.domain.models.KycFeatureStatus
import com.renterio.compliance.domain.usecase.PollingKycStatusUseCase
import com.renterio.compliance.ui.analytics.KycAnalytics
import com.renterio.platform.extensions.applyStatusBarColor
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.SnackBarUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.renterio.app.platform.lifecycle.viewBinding

class KycChecksLoadingFragment : BaseFragment(R.layout.fragment_kyc_checks_loading) {

    /**
     * Both delegates are lazy, so args is read only when the view model is first used in
     * onViewCreated, even though args is declared below.
     */
    private val viewModel: KycStatusViewModel by viewModel { parametersOf(args.feature) }
    private val binding by viewBinding(KycChecksLoadingBinding::bind)

    private val args: KycChecksLoadingFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tints the status bar for this screen, and is skipped when no activity is attached.
        activity?.applyStatusBarColor(
            ContextCompat.getColor(view.context, ColorResources.brand_dark_op90)
        )
        //observe state changes here
        with(viewModel) {
            // Observers are tied to the view lifecycle and are registered before polling starts,
            // so the handler's writes reach this fragment's handlers.
            uiState.observe(viewLifecycleOwner, Observer(::handleUiState))
            events.observe(viewLifecycleOwner, Observer(::handleUiEffect))
            //trigger for kyc loop
            getKycStatusUseCase(
                PollingKycStatusUseCase.Params(feature, true),
                viewModelScope,
                onResult = KycChecksResultHandler(this)
            )
            // Records the screen view each time the view is created.
            analyticsUseCase.track(
                KycAnalytics.Events.KYC_SCREEN,
                mapOf("page_name" to KycAnalytics.Pages.KYC_CHECK.value)
            )
        }

        binding.doneButton.setOnClickListener {
            // The button runs the same call as the Dismiss effect.
            requestLock()
        }
        with(binding) {
            title.text = getString(AppStrings.holdOn_title)
            subtitle.text = getString(AppStrings.justAsec_subTitle)
            failedText.text = getString(AppStrings.taking_longer_text)
        }
    }

    //view handlers

    private fun handleUiState(uiState: KycChecksUiState?) {
        uiState ?: return
        // Done follows an AWAITING status and still shows the spinner with the failure views
        // hidden. Failed swaps the spinner for the failure text and the done button.
        when (uiState) {
            KycChecksUiState.Done -> {
                with(binding) {
                    loadingIndicator.visibility = View.VISIBLE
                    failedText.visibility = View.GONE
                    doneButton.visibility = View.GONE
                }
            }

            KycChecksUiState.Failed -> {
                with(binding) {
                    loadingIndicator.visibility = View.GONE
                    failedText.visibility = View.VISIBLE
                    doneButton.visibility = View.VISIBLE
                }
            }
        }

    }

    private fun handleUiEffect(effect: KycChecksEffect) {
        when (effect) {
            //on dismiss
            is KycChecksEffect.Navigation.Dismiss -> {
                requestLock()
            }

            //route to verify your account
            is KycChecksEffect.Navigation.VerifyYourAccount -> {
                // The feature arrives as the name string set by the result handler, which matches
                // the String argument of the directions class.
                val feature = effect.feature
                findNavController().navigate(
                    KycChecksLoadingFragmentDirections
                        .actionKycChecksloadingFragmentToVerifyYourAccountFragment(
                            usesNewApi = true, feature = feature
                        )
                )
            }

            //if failure is triggered, show snackbar
            KycChecksEffect.ShowFailure -> {
                SnackBarUtils.showErrorWithOffset(
                    (this),
                    getString(AppStrings.failureSubtitleStatusKey)
                )
            }

            KycChecksEffect.Navigation.NavigateBackWithResult -> {
                // These key strings must match the ones used by the listener on the parent
                // fragment manager. The result is set before navigateUp, so it is waiting when the
                // previous destination comes back.
                val result = bundleOf(
                    "key_kyc_status" to KycFeatureStatus.VERIFIED
                )
                parentFragmentManager.setFragmentResult(
                    "request_key_kyc_status",
                    result
                )
                findNavController().navigateUp()
            }
        }
    }

}
