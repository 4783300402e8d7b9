/*
 * Hosts the stock instrument screen: it builds a tab pager, a motion layout and action buttons
 * once per view, then redraws them from the view model's uiState. A Content state shows the motion
 * layout and fills the header, chart, buttons and toolbar icons. Any other state hides that layout
 * and renders StockInstrumentRootContent in a Compose container instead. Fragment results, clicks
 * and chart callbacks go through small handler objects that take this fragment and an index, while
 * performanceState and effects are observed on the view's lifecycle.
 */
package com.renterio.investments.stocks.instrument.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.renterio.analytics.models.AnalyticsChannel
import app.binding5.StockInstrumentBinding as FragmentStockInstrumentBinding
import com.renterio.investments.pricealerts.domain.model.PriceAlertsStatus
import com.renterio.investments.stocks.instrument.analytics.StockInstrumentAnalytics
import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentView
import com.renterio.investments.stocks.instrument.ui.viewmodel.StockInstrumentViewModel
import com.renterio.platform.extensions.listenForOrderCompleted
import com.renterio.platform.view.BaseFragment
import com.renterio.ui.view.component.PlumMotionLayout.MotionConfig
import com.renterio.ui.view.component.PlumMotionLayout.MotionMode
import app.stocks.instrument.StockInstrumentPagerAdapter as InstrumentPagerAdapter
import investments.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import ui.R as UiR
import com.renterio.ui.utils.dpToPx
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding
import app.ui.util.gone
import app.ui.util.setTextOrHide
import app.ui.util.show

/**
 * Fragment showing the stock instrument screen.
 */
class StockInstrumentFragment : BaseFragment(R.layout.fragment_stock_instrument) {

    /**
     * Binds to the view already inflated from fragment_stock_instrument, which is passed to
     * BaseFragment's constructor.
     */
    val binding: FragmentStockInstrumentBinding by viewBinding(FragmentStockInstrumentBinding::bind)

    /**
     * navArgs reads the arguments bundle lazily on first access and throws if the fragment has no
     * arguments; symbol and source feed the pager adapter.
     */
    internal val args: StockInstrumentFragmentArgs by navArgs()

    /**
     * Koin creates the view model lazily on first access, and only then runs this lambda; the
     * provider's result must be a ParametersHolder or the cast throws.
     */
    internal val viewModel: StockInstrumentViewModel by viewModel(parameters = { StockInstrumentParamsProvider(this, 0)() as ParametersHolder })

    /**
     * Result listeners are registered in onCreate rather than onViewCreated, so they exist once
     * per fragment instance; each key gets the same handler class with its own index, and a result
     * arrives only while this fragment is at least STARTED.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listenForOrderCompleted(StockInstrumentEventHandler(this, 0))

        setFragmentResultListener("BUY_STOCK_ORDER_EFFECT", StockInstrumentEventHandler(this, 2))

        setFragmentResultListener("RECURRING_ORDER_CANCELLATION_EFFECT", StockInstrumentEventHandler(this, 3))

        setFragmentResultListener("PRICE_ALERT_SET", StockInstrumentEventHandler(this, 4))

        setFragmentResultListener("PRICE_ALERTS_EFFECT", StockInstrumentEventHandler(this, 5))

        setFragmentResultListener("CHURN_SURVEY_EFFECT", StockInstrumentEventHandler(this, 1))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one, which comes right after onViewCreated has
        // already called refreshIfStale.
        viewModel.refreshIfStale()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addBackPressedCallback { StockInstrumentParamsProvider(this, 1)() }

        with(binding) {
            val navArgs = args
            // The pager gets the screen height minus toolbar and tabs, e.g. 2400 - 168 - 144 =
            // 2088 px. It is read when the activity page is made, after the toolbar and tabs are
            // laid out; here both are still 0.
            val pagerAdapter = InstrumentPagerAdapter(
                navArgs.symbol,
                navArgs.source,
                {
                    resources.displayMetrics.heightPixels -
                            toolbar.height -
                            tabs.height
                },
                childFragmentManager,
                viewLifecycleOwner.lifecycle
            )
            // The adapter must be set before TabLayoutMediator.attach below, which throws if the
            // ViewPager2 has no adapter.
            vpInstrument.setAdapter(pagerAdapter)

            // Tab titles come from the adapter by position, so tab order always follows the pager
            // pages.
            TabLayoutMediator(tabs, vpInstrument) { tab, position ->
                tab.text = pagerAdapter.getTabTitle(root.context, position)
            }.attach()

            repeatInvestmentRow.setBackgroundResource(UiR.drawable.rounded_corners_smoke_light_border)

            mlStockInstrument.apply {
                // Only the chart gets TOUCH_SLOP_FACTOR; the toolbar, tabs and pager use
                // MotionMode.Custom with its default.
                interceptMotion = true
                motionConfigs = listOf(
                    MotionConfig(toolbar, MotionMode.Custom()),
                    MotionConfig(tabs, MotionMode.Custom()),
                    MotionConfig(vpInstrument, MotionMode.Custom()),
                    MotionConfig(
                        performanceChart,
                        MotionMode.Custom(TOUCH_SLOP_FACTOR)
                    )
                )
            }
            // Every click target shares one listener class told apart by index (0 navigation, 1
            // invest, 2 full-screen invest, 3 sell, 4 market time, 5 repeat row), so renumbering
            // reroutes clicks.
            toolbar.setNavigationOnClickListener(StockInstrumentClickListener(this@StockInstrumentFragment, 0))
            performanceChart.apply {
                setOnAmountChartSelectionListener(StockInstrumentPerformanceFocusListener(this@StockInstrumentFragment))
                setOnPeriodSelectedListener(StockInstrumentPerformancePeriodListener(this@StockInstrumentFragment))
            }

            pmbInvest.setOnClickListener(StockInstrumentClickListener(this@StockInstrumentFragment, 1))

            pmbInvestAllScreen.setOnClickListener(StockInstrumentClickListener(this@StockInstrumentFragment, 2))

            pmbSell.setOnClickListener(StockInstrumentClickListener(this@StockInstrumentFragment, 3))

            tvMarketOpenTime.setOnClickListener(StockInstrumentClickListener(this@StockInstrumentFragment, 4))

            repeatInvestmentRow.setOnClickListener(StockInstrumentClickListener(this@StockInstrumentFragment, 5))
        }.also {
            val lifecycleOwner = viewLifecycleOwner
            // viewLifecycleOwner is captured once, so collection is bound to this view;
            // repeatOnLifecycle cancels it on stop, restarts it on start, and ends it when the
            // view is destroyed.
            lifecycleOwner.lifecycleScope.launch {
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.uiState.collect { state ->
                        when (state) {
                            is StockInstrumentView.State.Content -> with(binding) {
                                // Both containers are toggled on every emission because the state
                                // can switch between Content and the other states in either
                                // direction.
                                screenContainer.gone()
                                mlStockInstrument.show()

                                logoView.setIconImageFromUrl(state.logo)
                                val badge = state.getBadge(binding.context)
                                badgeImage.setImageDrawable(badge)
                                // A null badge clears the old drawable and hides the image, so no
                                // stale badge survives a state change.
                                if (badge != null) badgeImage.show() else badgeImage.gone()
                                tvName.setTextOrHide(state.name)
                                // The label is set even when the placement below hides this
                                // button, so it is already correct if a later state shows it.
                                pmbInvestAllScreen.setText(state.getInvestButtonLabel(binding.context))
                                pmbSell.apply {
                                    ViewCompat.setBackgroundTintList(this, state.getSellButtonBackgroundColorStateList(context))
                                    strokeColor = state.getSellButtonStrokeColorStateList(context)
                                    setTextColor(state.getSellButtonTextColorStateList(context))
                                    isEnabled = state.isSellButtonEnabled
                                }
                                tvDisclaimer.setTextOrHide(state.getDisclaimer(binding.context))

                                performanceChart.apply {
                                    // These chart settings are applied again on every Content
                                    // emission, not once at view creation.
                                    setHeight(dpToPx(resources, 206f))
                                    setShowMinMax(true)
                                    setPeriods(state.getPerformancePeriods())
                                }
                                tvMarketOpenTime.setTextOrHide(state.getMarketOpenTime(binding.context))

                                // Each branch sets all three buttons explicitly, so switching
                                // placement never leaves a button from the previous layout
                                // visible.
                                when (state.investWithdrawButtonsPlacement) {
                                    StockInstrumentView.State.Content.InvestWithdrawButtonsPlacement.UNDER_CHARTS -> {
                                        pmbInvest.show()
                                        pmbSell.show()
                                        pmbInvestAllScreen.gone()
                                    }
                                    StockInstrumentView.State.Content.InvestWithdrawButtonsPlacement.SCREEN_BOTTOM -> {
                                        pmbInvestAllScreen.show()
                                        pmbInvest.gone()
                                        pmbSell.gone()
                                    }
                                    StockInstrumentView.State.Content.InvestWithdrawButtonsPlacement.GONE -> {
                                        pmbInvest.gone()
                                        pmbSell.gone()
                                        pmbInvestAllScreen.gone()
                                    }
                                }

                                when (state.priceAlertsStatus){
                                    // UNAVAILABLE makes no toolbar call, so an icon set by an
                                    // earlier state stays in place.
                                    PriceAlertsStatus.UNAVAILABLE -> {
                                        //nothing
                                    }
                                    PriceAlertsStatus.HAS_ALERTS -> {
                                        // HAS_ALERTS and NO_ALERTS differ only in the drawable;
                                        // both use the same click lambda, whose provider result is
                                        // cast to Boolean.
                                        toolbar.setMenuIcon(
                                            R.id.action_price_alerts,
                                            UiR.drawable.ic_notification_filled,
                                            { StockInstrumentParamsProvider(this@StockInstrumentFragment, 2)() as Boolean }
                                        )
                                    }
                                    PriceAlertsStatus.NO_ALERTS -> {
                                        toolbar.setMenuIcon(
                                            R.id.action_price_alerts,
                                            UiR.drawable.ic_notification,
                                            { StockInstrumentParamsProvider(this@StockInstrumentFragment, 2)() as Boolean }
                                        )
                                    }
                                }

                                when (state.watchlistIcon) {
                                    // Hidden also leaves any earlier watchlist icon untouched; the
                                    // other two states differ only in the drawable and the float
                                    // given to WatchlistButtonPulse.
                                    StockInstrumentView.WatchlistIcon.Hidden -> Unit
                                    StockInstrumentView.WatchlistIcon.InWatchlist -> toolbar.setMenuIcon(
                                        R.id.action_watchlist,
                                        UiR.drawable.ic_star_filled,
                                        WatchlistButtonPulse(this@StockInstrumentFragment, 0.8f)
                                    )

                                    StockInstrumentView.WatchlistIcon.NotInWatchlist -> toolbar.setMenuIcon(
                                        R.id.action_watchlist,
                                        UiR.drawable.ic_star,
                                        WatchlistButtonPulse(this@StockInstrumentFragment, 1.2f)
                                    )
                                }
                            }

                            else -> with(binding) {
                                screenContainer.show()
                                mlStockInstrument.gone()
                                // The full-screen invest button is hidden explicitly because the
                                // Content branch may have shown it.
                                pmbInvestAllScreen.gone()

                                screenContainer.apply {
                                    // The composition is disposed when the view's lifecycle owner
                                    // is destroyed rather than when the view leaves the window,
                                    // and setContent replaces it on each non-Content emission.
                                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                                    setContent {
                                        StockInstrumentRootContent(
                                            viewState = state,
                                            this@StockInstrumentFragment
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // distinctUntilChanged passes a value on only when it differs by equals from the
            // previous one, so identical performance updates do not reach the observer.
            viewModel.performanceState.distinctUntilChanged()
                .observe(viewLifecycleOwner, StockInstrumentObserver(this@StockInstrumentFragment, 0))

            // Effects are not de-duplicated: every assignment, such as the one in
            // sendOrderFlowCompleted, reaches this observer, and a new view's observer also
            // receives the value already held.
            viewModel.effects.observe(viewLifecycleOwner, StockInstrumentObserver(this@StockInstrumentFragment, 1))

            viewModel.apply {
                // The timestamp is zeroed before refreshIfStale, so each new view starts from 0
                // rather than from a value left by an earlier view.
                lastUpdatedMillis = 0L
                refreshIfStale()
                // Tracked on each onViewCreated, including when the view is recreated on return
                // from the back stack.
                analyticsUseCase.trackForChannel(
                    AnalyticsChannel.FIREBASE,
                    StockInstrumentAnalytics.Event.AB_TEST_BLEND_DISCOVER_STOCK_CONVERSION
                )
            }
        }
    }

    companion object {
        /**
         * Passed only to the performance chart's MotionMode.Custom.
         */
        private const val TOUCH_SLOP_FACTOR = 20f
    }
}
