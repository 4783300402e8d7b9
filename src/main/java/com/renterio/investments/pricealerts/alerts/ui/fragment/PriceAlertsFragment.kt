/*
 * Shows price alerts in a tabbed pager, switching between a loading indicator and content from
 * view model state and reacting to one-off events: it shows an error, navigates to set a new
 * alert, or asks before deleting an alert. The view model is scoped to the price alerts navigation
 * graph and built from this screen's navigation arguments. Page analytics fire only between
 * onStart and onStop, where the page callback is registered and removed. A fragment result under
 * "PRICE_ALERT_SET" triggers a create event for tracking.
 */
package com.renterio.investments.pricealerts.alerts.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.tabs.TabLayoutMediator
import com.renterio.investments.R
import app.binding5.PriceAlertsBinding as FragmentPriceAlertsBinding
import com.renterio.investments.pricealerts.alerts.ui.model.PriceAlertsTab
import com.renterio.investments.pricealerts.alerts.ui.viewmodel.PriceAlertsViewModel
import com.renterio.investments.pricealerts.analytics.PriceAlertsAnalytics
import androidx.lifecycle.lifecycleScope
import com.renterio.platform.lifecycle.observe
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.CustomSnackBar
import com.renterio.toast.PlumSnackBarView
import com.renterio.toast.showErrorWithOffset
import com.renterio.toast.showSnackBar
import locale.currentLocale
import com.renterio.utilities.Amount
import java.util.Currency
import app.pricealerts.ui.PriceAlertsPagerAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.core.parameter.parametersOf
import pricealert.PriceAlertEvent
import app.navigation.api.SetPriceAlertDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding

internal class PriceAlertsFragment : BaseFragment(R.layout.fragment_price_alerts) {

    private val binding by viewBinding(FragmentPriceAlertsBinding::bind)
    private val navArgs by navArgs<PriceAlertsFragmentArgs>()

    /**
     * Scoping to nav_graph_price_alerts lets other fragments in that graph share this instance;
     * the factory lambda runs only when the first instance is made, and builds an Amount from the
     * amount and currency arguments.
     */
    private val viewModel: PriceAlertsViewModel by koinNavGraphViewModel(R.id.nav_graph_price_alerts) {
        parametersOf(navArgs.symbol, navArgs.assetType, navArgs.name, Amount(navArgs.amount.toDouble(), Currency.getInstance(navArgs.currency)))
    }

    /**
     * Lazy gives one callback instance, so the object unregistered in onStop is the same one
     * registered in onStart.
     */
    private val pageChangeListener by lazy { PageChangeListener() }
    /**
     * Kept so the left button and onDestroyView can dismiss the confirmation; cleared in
     * onDestroyView.
     */
    private var snackBar: CustomSnackBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than onViewCreated, so it is set once per fragment
        // instance; the key and bundle are ignored and only the arrival of a result is tracked.
        setFragmentResultListener("PRICE_ALERT_SET") { _, _ -> viewModel.trackCreatePriceAlertEvent() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            val adapter = PriceAlertsPagerAdapter(navArgs.name, this@PriceAlertsFragment)
            viewPager.adapter = adapter
            // Each tab takes its title from the adapter for the same position, so tab order
            // follows page order.
            TabLayoutMediator(
                tabs,
                viewPager
            ) { tab, position ->
                tab.text = adapter.getPageTitle(position)
            }.attach()

            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        }

        // Collection pauses while the view is below STARTED; the content group and the loading
        // indicator are always shown opposite each other.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                with(binding) {
                    priceAlertGroup.isVisible = !state.isLoading
                    loadingIndicator.isVisible = state.isLoading
                }
            }
        }

        // Events are handled only while the view is at least STARTED; the three event types each
        // map to one branch.
        viewModel.errors.observe(viewLifecycleOwner, Lifecycle.State.STARTED) { errorBar ->
            when (errorBar) {
                is PriceAlertEvent.Error.MessageError -> {
                    // A null message falls back to a generic failure string, so an error is always
                    // shown.
                    val message =
                        errorBar.message
                            ?: binding.context.getString(R.string.failureSubtitleStatusKey)
                    showErrorWithOffset(message = message)
                }
                is PriceAlertEvent.Alert.SetPriceAlert -> {
                    // The destination is resolved through Koin with the event's asset and price.
                    val destination: SetPriceAlertDestination by inject {
                        parametersOf(errorBar.symbol, errorBar.assetType, errorBar.name, errorBar.currentPrice,
                            PriceAlertsAnalytics.Sources.PRICE_ALERT_SCREEN_CURRENT_ALERTS_INSTRUMENT.value)
                    }
                    findNavController().navigateToDeepLinkWithDefaults(destination)
                }
                is PriceAlertEvent.ShowDeletePriceAlertConfirmation -> {
                    // The bar has no timeout, so it stays until a button is pressed or the view is
                    // destroyed; the right button deletes the alert by the event's id, the left
                    // one only dismisses, and the title shows the symbol and the alert price
                    // formatted for the current locale.
                    snackBar = showSnackBar(
                        view = view,
                        title = binding.context.getString(
                            R.string.investmentPriceAlert_deletePopupTitle,
                            errorBar.symbol,
                            errorBar.alertPrice.formatCurrency(binding.context.currentLocale())
                        ),
                        snackBarType = PlumSnackBarView.ViewState.ERROR,
                        rightButtonTitle = binding.context.getString(
                            R.string.investmentPriceAlert_deletePopupRightButtonTitle
                        ),
                        rightClickAction = {
                            viewModel.deletePriceAlert(errorBar.id)
                        },
                        leftClickAction = {
                            snackBar?.dismiss()
                        },
                        leftButtonTitle = binding.context.getString(
                            R.string.investmentPriceAlert_deletePopupLeftButtonTitle
                        ),
                        duration = BaseTransientBottomBar.LENGTH_INDEFINITE
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here keeps an indefinite bar from outliving the view it was attached to.
        snackBar?.dismiss()
        snackBar = null
    }

    override fun onStart() {
        super.onStart()
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
    }

    override fun onStop() {
        // Removed before super.onStop, mirroring registration after super.onStart.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        super.onStop()
    }

    private inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Relies on pager positions matching the declaration order of PriceAlertsTab: position
            // 0 is the first constant, and a position past the last constant would throw.
            val tab = PriceAlertsTab.values()[position]
            val page = when (tab) {
                PriceAlertsTab.ASSET -> {
                    PriceAlertsAnalytics.Pages.CURRENT_ALERTS_INSTRUMENT
                }
                PriceAlertsTab.ALL -> PriceAlertsAnalytics.Pages.CURRENT_ALERTS_OVERVIEW
            }
            // Sends one screen event per page selection, with the page's analytics value under
            // page_name.
            viewModel.analyticsUseCase.track(
                PriceAlertsAnalytics.Events.PRICE_ALERT_SCREEN,
                mapOf("page_name" to page.value)
            )
        }
    }
}
