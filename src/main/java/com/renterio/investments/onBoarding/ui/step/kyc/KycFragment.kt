/*
 * Runs the KYC onboarding step. The fragment builds its view model from the navigation arguments,
 * then listens to two streams from it. One-off effects show an error toast, move on to the next
 * onboarding step, or open the KYC flow through a deep link. When the state asks to force the KYC
 * flow, the fragment clears that flag, maps the step's account type to a KYC feature type and
 * hands an OpenKycFlow effect to the view model. Both listeners start in onViewCreated and are
 * tied to the view's lifecycle.
 */
package com.renterio.investments.onBoarding.ui.step.kyc

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.compliance.domain.models.KycFeatureType
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import app.binding5.IntermediateBinding as FragmentIntermediateBinding
import com.renterio.platform.lifecycle.observe
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.showErrorWithOffset
import app.navigation.api.MailAuthorizationStore
import app.navigation.api.navigateToDeepLinkWithDefaults
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.renterio.investments.R.layout as FeatureLayouts
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.resources2.AppStrings
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding

class KycFragment : BaseFragment(FeatureLayouts.fragment_intermediate) {

    private val binding: FragmentIntermediateBinding by viewBinding(FragmentIntermediateBinding::bind)

    val navArgs by navArgs<KycFragmentArgs>()

    /**
     * The onboarding id and step details from the navigation arguments are passed as parameters
     * when the view model is first created.
     */
    val viewModel: KycViewModel by viewModel { parametersOf(navArgs.onBoardingId, navArgs.stepDetails) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Results sent under this request key are handled by KycStatusResultListener, which is
        // given this fragment.
        setFragmentResultListener("request_key_kyc_status", KycStatusResultListener(this))
        observeIntermediateEffect()
        observeKycFlowAction()
    }

    private fun observeIntermediateEffect() = with(viewModel) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Effects are collected only while the view is at least STARTED. Collection stops when
            // the view stops and starts again on restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                effects.collect { effect ->
                    when (effect) {
                        is KycEffect.MessageError -> {
                            // A null message falls back to the generic failure subtitle string.
                            val message = effect.message ?: binding.context.getString(
                                AppStrings.failureSubtitleStatusKey
                            )
                            this@KycFragment.showErrorWithOffset(message)
                        }

                        is KycEffect.NavigateToNextStep -> {
                            findNavController().navigate(
                                KycFragmentDirections.actionKycFragmentToIntermediateFragment(
                                    stepDetails = effect.step, onBoardingId = effect.onBoardingId,
                                )
                            )
                        }

                        is KycEffect.OpenKycFlow -> {
                            // The deep link store is resolved from Koin with the effect's feature
                            // type as its parameter, for example STOCKS for a stock account.
                            val mailAuthorizationStore by inject<MailAuthorizationStore> {
                                parametersOf(effect.kycFeatureType)
                            }
                            findNavController().navigateToDeepLinkWithDefaults(mailAuthorizationStore)
                        }

                    }
                }
            }
        }
    }

    private fun observeKycFlowAction() = viewLifecycleOwner.observe {
        viewModel.uiState.asStateFlow().collect { state ->
            if (state.shouldForceKycFlow) {
                // The state is reset to KycState(false) before the effect is sent. The collector
                // then sees the cleared flag and does not open the flow a second time for the same
                // request.
                viewModel.uiState.update { KycState(false) }
                // Any account type other than STOCK, MMF or ETF maps to UNKNOWN.
                val type = when (viewModel.stepDetails.accountType) {
                    OnBoardingAccountType.STOCK -> KycFeatureType.STOCKS
                    OnBoardingAccountType.MMF -> KycFeatureType.MMF
                    OnBoardingAccountType.ETF -> KycFeatureType.ETF
                    else -> KycFeatureType.UNKNOWN
                }
                viewModel.updateEffect(KycEffect.OpenKycFlow(type))
            }
        }
    }

}
