/*
 * Shows the last screen of the funds onboarding flow, a fund card filled with the user's name and
 * subtitle. The view model is built through Koin with the product id from the navigation
 * arguments. The view collects the name and navigation flows, then asks the view model to load the
 * product and the user name. The Done button calls onContinue, and each navigation value closes
 * the whole onboarding graph.
 */
package com.renterio.funds.onboarding.ui.success

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.investments.res.FundCardResourceIds
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_ITERABLE
import com.renterio.funds.databinding.FragmentFundsOnboardingSuccessBinding
import com.renterio.funds.onboarding.analytics.FundsOnboardingAnalytics
import com.renterio.platform.view.BaseFragment
import app.resources3.LayoutIds
import app.resources3.ViewIds
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.renterio.app.platform.lifecycle.viewBinding

class SuccessFragment : BaseFragment(LayoutIds.fragment_funds_onboarding_success) {
    /**
     * Both delegates are lazy, so navArgs is read only when the view model is first used, even
     * though it is declared below.
     */
    private val viewModel: SuccessViewModel by viewModel { parametersOf(navArgs.productId) }
    private val navArgs by navArgs<SuccessFragmentArgs>()
    internal val binding by viewBinding(FragmentFundsOnboardingSuccessBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.fundCard.setBackgroundResource(FundCardResourceIds.background_gradient_fund_card)
        binding.motionLayout.setTransitionListener(SuccessTransitionListener(this))
        // The callback body is empty, so a back press it handles has no effect on this screen.
        addBackPressedCallback { }
        binding.ivClose.setOnClickListener { requireActivity().finish() }
        binding.btnDone.setOnClickListener { viewModel.onContinue() }

        // Collect the flows only while the view is at least STARTED
        val userNameOwner = viewLifecycleOwner
        userNameOwner.lifecycleScope.launch {
            userNameOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.userName.collect {
                    binding.fundCard.setFullname(it.fullName)
                    binding.fundCard.setSubTitle(it.subTitle)
                }
            }
        }

        val navigationOwner = viewLifecycleOwner
        navigationOwner.lifecycleScope.launch {
            navigationOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigation.collect {
                    when (it) {
                        // Only MIN_INVESTMENT posts the completion result to the parent fragment
                        // manager; the pop below runs for every step.
                        Step.MIN_INVESTMENT ->
                            setFragmentResult(
                                "KEY_FUNDS_ON_BOARDING_COMPLETED",
                                bundleOf()
                            )
                    }
                    // inclusive = true also removes the onboarding graph itself, so the user
                    // returns to the destination below it.
                    findNavController().popBackStack(ViewIds.nav_graph_fund_onboarding, inclusive = true)
                }
            }
        }

        viewModel.analytics.trackProperties(
            FundsOnboardingAnalytics.Event.FUNDS_ONBOARDING_SCREEN,
            listOf(FundsOnboardingAnalytics.Page.SUCCESS),
            ALL_EXCEPT_MIXPANEL_AND_ITERABLE
        )
        // The collectors launched above start only once the view reaches STARTED.
        viewModel.getInvestmentProduct()
        viewModel.getUserName()
    }
}
