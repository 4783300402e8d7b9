/*
 * Hosts the SIPP portfolio overview. Once its view exists, it connects the view model's state and
 * events to a renderer and an event handler, then collects the investments flow so that each
 * emission becomes a new loaded state.
 */
package com.renterio.portfolio.ui.sippoverviewfragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.renterio.platform.view.BaseFragment
import com.renterio.portfolio.R
import com.renterio.portfolio.databinding.FragmentSippPortfolioOverviewBinding
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewbinding.contextOf
import com.renterio.app.platform.lifecycle.viewBinding

class PortfolioOverviewFragment : BaseFragment(R.layout.fragment_sipp_portfolio_overview) {

    private val viewModel: PortfolioOverviewViewModel by viewModel()
    private val binding by viewBinding(FragmentSippPortfolioOverviewBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            state.observe(viewLifecycleOwner, PortfolioOverviewRenderer(this@PortfolioOverviewFragment)::observeState)
            events.observe(viewLifecycleOwner, PortfolioOverviewEventHandler(this@PortfolioOverviewFragment)::handleEvent)

            // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
            // starts again with a new view. After a logged failure the flow ends, and no further
            // updates arrive until that restart.
            getDorvaVioUseCase.repository.flow()
                .onEach(DorvaVioCollector(this, binding.contextOf())::invoke)
                .catch(DorvaVioErrorLogger()::invoke)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }
}
