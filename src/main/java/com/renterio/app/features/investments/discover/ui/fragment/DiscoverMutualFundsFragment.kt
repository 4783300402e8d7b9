/*
 * Shows a list of mutual funds from the view model and opens a fund's page when one is tapped.
 * Each state emission replaces the recycler view's adapter. A tap writes a navigation effect into
 * the view model's effects, and a second observer turns that effect into a deep link. Both
 * observers are attached before initialize() runs.
 */
package com.renterio.app.features.investments.discover.ui.fragment

import android.os.Bundle
import android.view.View
import com.renterio.app.LayoutResources
import app.funds.ui2.FundInstrumentActionParams
import app.investments.InvestmentProductAdapter
import app.navigation.api.FundInstrumentDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import androidx.navigation.fragment.findNavController
import com.renterio.app.features.investments.discover.ui.model.DiscoverMutualFundsView
import com.renterio.app.features.investments.discover.ui.viewmodel.DiscoverMutualFundsViewModel
import com.renterio.platform.view.BaseFragment
import databinding.FragmentDiscoverMutualFundsBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.funds_api.domain.model.FundType

class DiscoverMutualFundsFragment : BaseFragment(LayoutResources.fragment_discover_mutual_funds) {

    private val viewModel: DiscoverMutualFundsViewModel by viewModel()

    private val binding by viewBinding(FragmentDiscoverMutualFundsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = viewModel
        viewModel.state.observe(viewLifecycleOwner) { state ->
            // A tapped fund opens its page (the effect below).
            val funds = (state as? DiscoverMutualFundsView.State.Normal)?.funds.orEmpty()
            // A fresh adapter is built on every state change, so a state that is not Normal leaves
            // the list empty.
            binding.recyclerView.adapter = InvestmentProductAdapter(funds) {
                viewModel.effects.value = DiscoverMutualFundsView.Effect.NavigateTo.FundInstrument(it.id)
            }
        }
        viewModel.effects.observe(viewLifecycleOwner) { effect ->
            if (effect is DiscoverMutualFundsView.Effect.NavigateTo.FundInstrument) {
                // Only the product id comes from the effect; the other arguments are fixed, and
                // the fund type is always MUTUAL_FUND.
                val params = FundInstrumentActionParams(effect.productId, null, null, null, -1, FundType.MUTUAL_FUND)
                // Koin resolves the destination with params as its injection parameters, lazily,
                // when the next line first reads it.
                val destination: FundInstrumentDestination by inject { parametersOf(params) }
                findNavController().navigateToDeepLinkWithDefaults(destination)
            }
        }
        // Called last, once both observers are attached.
        viewModel.initialize()
    }
}
