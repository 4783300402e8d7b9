package com.renterio.app.features.investments.discover.ui.fragment

import android.os.Bundle
import android.view.View
import com.renterio.app.LayoutResources
import com.renterio.app.features.investments.discover.ui.viewmodel.DiscoverMutualFundsEffect
import com.renterio.app.features.investments.discover.ui.viewmodel.DiscoverMutualFundsViewModel
import com.renterio.platform.view.BaseFragment
import app.ui.util.CustomTabsLauncher
import databinding.FragmentDiscoverMutualFundsBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.renterio.app.platform.lifecycle.viewBinding

class DiscoverMutualFundsFragment : BaseFragment(LayoutResources.fragment_discover_mutual_funds) {

    private val viewModel: DiscoverMutualFundsViewModel by viewModel()

    private val binding by viewBinding(FragmentDiscoverMutualFundsBinding::bind)

    // Resolved with this fragment as its parameter
    private val navigator: CustomTabsLauncher by inject { parametersOf(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = viewModel
        // Tied to the view lifecycle, so updates stop when the view is destroyed and the binding
        // is not touched afterwards.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.recyclerView.setModels(state.items)
        }
        viewModel.effects.observe(viewLifecycleOwner) { effect ->
            if (effect is DiscoverMutualFundsEffect.NavigateToFundInstrumentOnWebView) {
                navigator.launchUrl(effect.uri, effect.title)
            }
        }
        // Runs after both observers are registered, so anything initialization emits is delivered
        // to them.
        viewModel.initialize()
    }
}
