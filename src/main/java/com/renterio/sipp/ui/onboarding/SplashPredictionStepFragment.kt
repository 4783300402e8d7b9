/*
 * Shows the prediction step of the onboarding splash. It asks its own view model for the
 * investment product, draws each PriroDex state that model publishes through PredictionViewBinder,
 * and reacts to the model's effects. Slider changes go to SplashPredictionSliderListener.
 * UpdateMoreInfoDetails effects are passed on as MoreInfoDetails events to a view model shared
 * across the sippOnBoardingSplashFragment navigation graph.
 */
package com.renterio.sipp.ui.onboarding

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.navGraphViewModels
import com.renterio.platform.view.BaseFragment
import com.renterio.sipp.R
import app.binding.onboarding.GetStartedSplashViewModel
import com.renterio.sipp.ui.onboarding.models.SplashPredictionStepView
import com.renterio.sipp.ui.onboarding.models.SplashView
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.renterio.app.platform.lifecycle.viewBinding

class SplashPredictionStepFragment : BaseFragment(R.layout.fragment_sipp_on_boarding_splash_prediction_step) {
    internal val binding by viewBinding(GetStartedSplashViewModel::bind)
    internal val viewModel: SplashPredictionViewModel by viewModel()
    /**
     * Scoped to the navigation graph, not to this fragment, so other destinations in that graph
     * get the same instance and its moreInfoEvents.
     */
    internal val navViewModel: SplashViewModel2 by navGraphViewModels(R.id.sippOnBoardingSplashFragment)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // rendering never touches a binding that is gone.
        viewModel.priroDex.observe(viewLifecycleOwner) {
            renderPriroDex(it)
        }

        viewModel.effects.observe(viewLifecycleOwner) {
            handleViewEffect(it)
        }

        // The observers are attached before this request, so its results and effects reach this
        // view.
        viewModel.getInvestmentProduct()

        binding.monthlyDepositSlider.addOnChangeListener(SplashPredictionSliderListener(this))
    }

    private fun renderPriroDex(priroDex: SplashPredictionStepView.PriroDexView) {
        // A new binder is built for every emission.
        PredictionViewBinder(this)(priroDex)
    }

    private fun handleViewEffect(effect: SplashPredictionStepView.Effect) {
        when (effect) {
            is SplashPredictionStepView.Effect.UnexpectedError -> {
                Toast.makeText(requireContext(), "UnexpectedError", Toast.LENGTH_SHORT).show()
            }
            is SplashPredictionStepView.Effect.UpdateMoreInfoDetails -> {
                navViewModel.moreInfoEvents.value = SplashView.Effect.MoreInfoDetails(effect.id, effect.deposit)
            }
        }
    }
}
