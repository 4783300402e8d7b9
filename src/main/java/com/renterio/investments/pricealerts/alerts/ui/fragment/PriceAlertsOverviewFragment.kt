/*
 * Base screen that lists price alerts from a view model shared across the price alerts navigation
 * graph. Subclasses choose which alerts appear and whether the create button is shown.
 * onViewCreated sets up the button and the adapter, then starts collecting state. Each emitted
 * state relabels the button with the asset name and submits the subclass's selection to the list.
 */
package com.renterio.investments.pricealerts.alerts.ui.fragment

import app.pricealerts.ui.PriceAlertAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.renterio.investments.R
import app.binding5.PriceAlertsOverviewBinding as FragmentPriceAlertsOverviewBinding
import com.renterio.investments.pricealerts.alerts.ui.viewmodel.PriceAlertsViewModel
import com.renterio.investments.pricealerts.domain.model.PriceAlert
import com.renterio.platform.lifecycle.observe as launchInLifecycle
import org.koin.androidx.navigation.koinNavGraphViewModel
import pricealert.State
import strings.R as StringsR
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding

abstract class PriceAlertsOverviewFragment : Fragment(R.layout.fragment_price_alerts_overview) {

    private val binding by viewBinding(FragmentPriceAlertsOverviewBinding::bind)

    /**
     * Scoped to nav_graph_price_alerts, so every fragment in that graph shares one instance and
     * sees the same state.
     */
    private val viewModel by koinNavGraphViewModel<PriceAlertsViewModel>(R.id.nav_graph_price_alerts)
    private val adapter by lazy {
        PriceAlertAdapter(viewModel::onDeletePriceAlertClicked)
    }

    /**
     * Final so that subclasses change behaviour only through selectAlerts and isCtaVisible.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Visibility is set once here; later states change only the button text.
        binding.cta.isVisible = isCtaVisible()
        binding.alertsList.adapter = adapter
        binding.cta.setOnClickListener {
            viewModel.createNewPriceAlert()
        }

        initializeViewModel()
    }

    private fun initializeViewModel() {
        with(viewModel) {
            viewLifecycleOwner.launchInLifecycle {
                state.collect {
                    binding.cta.text = binding.context.getString(
                        StringsR.string.investmentPriceAlert_createPriceAlertCtaLabel,
                        it.assetName,
                    )
                    // Runs on every emission, and submitList replaces the shown list, so
                    // selectAlerts must return the full set to display.
                    adapter.submitList(selectAlerts(it))
                }
            }
        }
    }

    abstract fun selectAlerts(state: State): List<PriceAlert>
    abstract fun isCtaVisible(): Boolean
}
