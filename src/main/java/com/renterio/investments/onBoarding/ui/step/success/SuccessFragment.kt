/*
 * Shows the investment onboarding success screen. On view creation it styles the investor card and
 * hands back press, the done button and the motion layout transition to handler objects that hold
 * this fragment. It then observes the view model's state and navigation, and asks the view model
 * to load the user's name and latest chosen stock and to log the screen event.
 */
package com.renterio.investments.onBoarding.ui.step.success

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.renterio.investments.R
import app.binding5.InvestmentSuccessBinding as FragmentSuccessBinding
import com.renterio.platform.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.renterio.app.platform.lifecycle.viewBinding

internal class SuccessFragment : BaseFragment(R.layout.fragment_investment_success) {
    val binding by viewBinding(FragmentSuccessBinding::bind)
    val viewModel: SuccessViewModel by viewModel()

    override fun onDestroyView() {
        // Detaches the transition listener, which holds this fragment, before the view is torn
        // down, so it gets no further callbacks.
        binding.motionLayout.setTransitionListener(null)
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.psicvInvestorCard) {
            background = ContextCompat.getDrawable(context, R.drawable.background_gradient_investor_card)
        }
        addBackPressedCallback(BackPressedAction(this))
        binding.btnDone.setOnClickListener(DoneClickListener(this))
        binding.motionLayout.setTransitionListener(HandTransitionListener(this))
        // The investor card and the button follow the state; the navigation events lead out.
        viewModel.state.observe(viewLifecycleOwner, FunctionObserver(SuccessStateObserver(this)))
        // Null navigation values are dropped, so only non-null events reach
        // SuccessNavigationObserver.
        viewModel.nav.observe(viewLifecycleOwner, FunctionObserver { it?.let(SuccessNavigationObserver(this)) })
        viewModel.getUserFullName()
        viewModel.getLatestStockChosenToInvest()
        viewModel.logEventStockOnboardingSuccessScreen()
    }
}
