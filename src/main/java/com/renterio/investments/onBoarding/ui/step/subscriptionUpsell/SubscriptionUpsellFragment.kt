/*
 * Drives an onboarding step that mostly reacts to its view model. Fragment results from the stocks
 * and MMF onboarding flows, under either key, make the view model update the step. Effects from
 * the view model become navigation to the next step, a deep link into the subscription upsell, or
 * an error toast. A second collector watches the view model's state, and when that state asks to
 * force the upsell, it clears the flag and emits an upsell effect, which the effect collector then
 * handles.
 */
package com.renterio.investments.onBoarding.ui.step.subscriptionUpsell

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.investments.R
import app.binding5.IntermediateBinding as FragmentIntermediateBinding
import com.renterio.platform.lifecycle.observe
import com.renterio.platform.view.BaseFragment
import com.renterio.subscription.domain.models.SubscriptionUpsellSource
import com.renterio.toast.showErrorWithOffset
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.navigation.api.SubscriptionDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import resources.R as ResourcesR
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding

class SubscriptionUpsellFragment :
    BaseFragment(R.layout.fragment_intermediate) {

    internal val navArgs by navArgs<SubscriptionUpsellFragmentArgs>()

    internal val viewModel by viewModel<SubscriptionUpsellViewModel> {
        // The nav args are passed as a Koin parameter, so the view model is built from them.
        parametersOf(navArgs)
    }

    private val binding by viewBinding(FragmentIntermediateBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result bundle is ignored, so any result under either key triggers the same step
        // update.
        setFragmentResultListener("STOCKS_ONBOARDING_EFFECT") { _, result ->
            viewModel.updateStep()
        }

        setFragmentResultListener("mmf_onboarding_effect") { _, result ->
            viewModel.updateStep()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, and it starts again each
            // time the view returns to that state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects().collect { effect ->
                    when (effect) {
                        is SubscriptionUpsellEffect.NavigateToNextStep -> {
                            val action = SubscriptionUpsellFragmentDirections.actionToIntermediateFragment(
                                stepDetails = effect.step,
                                onBoardingId = effect.onBoardingId
                            )
                            findNavController().navigate(action)
                        }

                        is SubscriptionUpsellEffect.OpenUpsellFlow -> {
                            // Koin resolves the destination, with the effect's upsell source as a
                            // parameter.
                            val destination = get<SubscriptionDestination> {
                                parametersOf(effect.source)
                            }
                            findNavController().navigateToDeepLinkWithDefaults(destination)
                        }

                        is SubscriptionUpsellEffect.MessageError -> {
                            val errorMessage =
                                effect.message ?: binding.context.getString(ResourcesR.string.failureSubtitleStatusKey)
                            showErrorWithOffset(errorMessage)
                        }
                    }

                }
            }
        }

        viewLifecycleOwner.observe {
            viewModel.state.asStateFlow().collect { uiState ->
                if (uiState.shouldForceUpsellFlow) {
                    // The flag is cleared before the effect is emitted, so the upsell is not
                    // opened again if the state is collected again. This replaces the whole state
                    // with a new one.
                    viewModel.state.update { SubscriptionUpsellState(false) }
                    val upsellSource = when (viewModel.stepDetails.accountType) {
                        // MMF maps to the MMF source, and every other account type maps to the
                        // stocks source.
                        OnBoardingAccountType.MMF -> SubscriptionUpsellSource.MMF_ONBOARDING
                        else -> SubscriptionUpsellSource.STOCKS_ON_BOARDING
                    }
                    viewModel.updateEffect(SubscriptionUpsellEffect.OpenUpsellFlow(upsellSource))
                }
            }
        }
    }
}
