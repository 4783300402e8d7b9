package com.renterio.investments.onBoarding.ui.step.success

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.renterio.investments_api.R
import com.renterio.investments_api.databinding.FragmentSuccessBinding
import com.renterio.platform.view.BaseFragment
import app.navigation.api.DeepLinkDestination
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.renterio.app.platform.lifecycle.viewBinding

internal class SuccessFragment : BaseFragment(R.layout.fragment_success) {
    private val binding by viewBinding(FragmentSuccessBinding::bind)
    private val viewModel: SuccessViewModel by viewModel()

    override fun onDestroyView() {
        // The listener was built with this fragment, so it is detached while the view still
        // exists; otherwise a late transition callback could reach a fragment whose view is gone.
        binding.success.setTransitionListener(null)
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.header) {
            background = ContextCompat.getDrawable(context, R.drawable.background_gradient_investor_card)
        }
        addBackPressedCallback { viewModel.onBackPressed() }
        binding.startInvestingButton.setOnClickListener { viewModel.onClickInvesting() }
        binding.success.setTransitionListener(HandTransitionListener(this))
        // WRONG_STATE goes to the error path; any other state without data is shown as Loading.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state == SuccessState.WRONG_STATE) {
                bottomNavigator.userError(state.data?.userError)
            } else {
                bottomNavigator.setState(state.data ?: DisplayState.Loading)
            }
        }
        viewModel.navigationEvents.observe(viewLifecycleOwner) { navigation ->
            when (navigation) {
                is NavigationEvent.NavigateTo.DeepLink ->
                    navigateToDefineOrderScreen(NavigationSource.DeepLink(navigation.deepLinkUri))
                NavigationEvent.NavigateTo.Back -> bottomNavigator.goBack()
                NavigationEvent.Finish -> bottomNavigator.finish()
            }
        }
        viewModel.getUserFullName()
        viewModel.getLatestStockChosenToInvest()
        viewModel.logEventStockOnboardingSuccessScreen()
    }

    private fun navigateToDefineOrderScreen(source: NavigationSource) {
        // Resolved from Koin only when navigation happens, not when the fragment is created.
        val destination: DeepLinkDestination by inject()
        bottomNavigator.navigateTo(destination, source)
    }
}
