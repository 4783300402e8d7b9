/*
 * Shows one stock order's details by wiring the toolbar, list adapter and call-to-action button.
 * It then observes the view model's state and events through two StockOrderDetailsObserver
 * instances, given 0 and 1, and asks the view model to load the order. Button clicks go through
 * StockOrderDetailsClickListener, which reads this fragment's viewModel directly.
 */
package com.renterio.portfolio.ui.stockorderdetails

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.analytics.models.AnalyticsChannel
import com.renterio.platform.view.BaseFragment
import com.renterio.portfolio.R
import com.renterio.portfolio.analytics.PortfolioAnalytics.Event
import com.renterio.portfolio.analytics.PortfolioAnalytics.Page
import app.binding.StockOrderDetailsBinding as FragmentStockOrderDetailsBinding
import com.renterio.toast.CustomSnackBar
import app.listeners.StockOrderDetailAdapter
import app.ui.util.CustomTabsLauncher
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.renterio.app.platform.lifecycle.viewBinding

class StockOrderDetailsFragment : BaseFragment(R.layout.fragment_stock_order_details) {

    internal val binding by viewBinding(FragmentStockOrderDetailsBinding::bind)
    internal val adapter: StockOrderDetailAdapter by inject()
    internal val navArgs: StockOrderDetailsFragmentArgs by navArgs()
    /**
     * Kept so onDestroyView can dismiss any snackbar still showing and release it along with the
     * view.
     */
    internal var snackbar: CustomSnackBar? = null
    /**
     * Resolved lazily with the hosting activity, so it must first be read only while the fragment
     * is attached, since requireActivity throws otherwise.
     */
    internal val service: CustomTabsLauncher by inject { parametersOf(requireActivity()) }

    val viewModel: StockOrderDetailsViewModel by viewModel(parameters = StockOrderDetailsSupplier(this, 0))

    override fun onDestroyView() {
        super.onDestroyView()
        snackbar?.dismiss()
        snackbar = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            toolbar.setNavigationOnClickListener{
                findNavController().navigateUp()
            }
            rvOrderDetails.adapter = adapter
            pmbCta.setOnClickListener(StockOrderDetailsClickListener(this@StockOrderDetailsFragment))

            viewModel.apply {
                // Both observers are bound to viewLifecycleOwner, so they stop at onDestroyView
                // and a recreated view registers fresh ones instead of stacking duplicates.
                state.observe(viewLifecycleOwner, StockOrderDetailsObserver(this@StockOrderDetailsFragment, 0))
                events.observe(viewLifecycleOwner, StockOrderDetailsObserver(this@StockOrderDetailsFragment, 1))
                // Runs on every view creation, so coming back from the back stack loads the order
                // again.
                loadStockOrderDetails()
            }

            // Records the screen event once per view creation, sent only to the Iterable channel
            // with the tracker page.
            viewModel.analyticsUseCase.trackProperties(
                Event.STOCK_BUY_SCREEN,
                listOf(Page.TRACKER),
                listOf(AnalyticsChannel.ITERABLE)
            )
        }
    }
}
