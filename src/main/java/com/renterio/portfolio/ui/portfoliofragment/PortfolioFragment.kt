/*
 * Drives a portfolio screen with a collapsing app bar, pull-to-refresh, tabs over a pager, a
 * summary amount with a colored earnings subtitle and a timeline chart. Taps and refreshes go to
 * PortfolioViewModel, and slices of its uiState, its LiveData and its flows are rendered back into
 * the views. Navigation directions from three sources all go to the nav controller. The app bar
 * offset listener is added in onResume and removed in onPause, and it sets both the toolbar look
 * and when pull-to-refresh may start. Touches on the refresh layout and the content container are
 * also sent to the chart, so it still gets drags while a parent handles the gesture.
 */
package com.renterio.portfolio.ui.portfoliofragment

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import colors.getChangeColor
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renterio.investments.common.PortfolioType
import com.renterio.platform.extensions.listenForOrderCompleted
import com.renterio.platform.extensions.observe
import com.renterio.platform.extensions.observeProperty
import com.renterio.platform.view.BaseFragment
import com.renterio.portfolio.R
import app.binding.FragmentPortfolioBinding
import com.renterio.rest.interactor.execute
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import app.resources.LocaleUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import spans.colorSection
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding

internal class PortfolioFragment : BaseFragment(R.layout.fragment_portfolio),
    AppBarLayout.OnOffsetChangedListener {

    /**
     * The portfolio type read here chooses both the view model's parameter and the pager adapter.
     */
    val navArgs: PortfolioFragmentArgs by navArgs()

    /**
     * Koin passes the nav argument's portfolio type into the view model's constructor parameters,
     * so the fragment arguments must be present the first time the view model is used.
     */
    val viewModel: PortfolioViewModel by viewModel {
        parametersOf(navArgs.portfolioType)
    }

    val binding by viewBinding(FragmentPortfolioBinding::bind)

    var hasPendingRefresh = false

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        with(binding) {
            val totalScrollRange = appBarLayout.totalScrollRange
            // The toolbar is selected only while the bar is partly collapsed. With a range of 200,
            // an offset of 0 gives 200, which is not selected, and -200 gives 0, which is also not
            // selected, but -80 gives 120, which is selected.
            toolbar.isSelected = totalScrollRange + verticalOffset != 0 &&
                totalScrollRange + verticalOffset != totalScrollRange

            // The callback is replaced on every offset change so that it holds the latest offset.
            // Any nonzero offset reports that the child can scroll up, so a pull only refreshes
            // when the app bar is fully expanded.
            swipeRefreshLayout.setOnChildScrollUpCallback { _, _ ->
                verticalOffset != 0
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is registered in onCreate rather than with the view, so order completions are still
        // recorded while the view is torn down and rebuilt.
        listenForOrderCompleted {
            hasPendingRefresh = true
        }
    }

    override fun onPause() {
        super.onPause()
        binding.appBarLayout.removeOnOffsetChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        binding.appBarLayout.addOnOffsetChangedListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addBackPressedCallback {
            findNavController().popBackStack()
        }
        with(binding) {
            toolbar.setRightClickToolbarListener {
                viewModel.onHelpIconClicked()
            }

            pmbPerformancePlaceholder.setOnClickListener {
                viewModel.onPerformancePlaceholderClicked()
            }

            pmbLeftCta.setOnClickListener {
                viewModel.onLeftCtaClicked()
            }

            pmbRightCta.setOnClickListener {
                viewModel.onRightCtaClicked()
            }
        }

        // The chart's overall selection rebinds the same summary views that the uiState
        // totalInvestment observer writes, so whichever fires last is what is shown.
        binding.pclvTimeline.setOnOverallCheckedListener { amount ->
            bindSummary(amount)
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner is cleared at once, and the isLoading observer turns it back on while
            // the reload is running.
            binding.swipeRefreshLayout.isRefreshing = false
            viewModel.refreshAllSections()
        }

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab label is sent as text, taken from the pager adapter's page titles, and
                // it is null when the tab or its text is null.
                viewModel.onTabSelected(tab?.text?.toString())
            }

            override fun onTabReselected(tab: TabLayout.Tab?) =
                Unit
            override fun onTabUnselected(tab: TabLayout.Tab?) =
                Unit
        })

        with(viewModel) {
            // Each observer below watches one derived slice of uiState.
            uiState.map { it.isLoading }.observeProperty(viewLifecycleOwner) { isLoading ->
                binding.swipeRefreshLayout.isRefreshing = isLoading
            }

            uiState.map { it.shouldShowCtas }.observeProperty(viewLifecycleOwner) { shouldShowCtas ->
                binding.pmbLeftCta.isVisible = shouldShowCtas
                binding.pmbRightCta.isVisible = shouldShowCtas
            }

            uiState.map(PortfolioState::totalInvestment).observeProperty(viewLifecycleOwner) { timelineData ->
                bindSummary(timelineData)
            }

            // mapNotNull drops null messages, so a toast appears only when an error message is
            // set.
            uiState.mapNotNull(PortfolioState::errorMessage).observeProperty(viewLifecycleOwner) { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }

            infoLiveData.observe(viewLifecycleOwner) { directions ->
                findNavController().navigate(directions)
            }
            dataItemInfoLiveData.observe(viewLifecycleOwner) { directions ->
                findNavController().navigate(directions)
            }

            // This writes tvAmount directly, which bindSummary also sets.
            amountLiveData.observe(viewLifecycleOwner) { amount ->
                binding.tvAmount.text = amount.formatCurrency(
                    locale = LocaleUtils.getLocale(resources),
                )
            }

            eventFlow.observe(viewLifecycleOwner) { directions ->
                findNavController().navigate(directions)
            }

            stocksAndFundsFlag.observe(viewLifecycleOwner) { isEnabled ->
                binding.tabs.isVisible = isEnabled
            }

            // A config failure becomes null, so a toolbar state is still built. This runs in
            // the view lifecycle scope and lasts until the view is destroyed.
            featuresUseCase.observeConfig().map {
                it.portfolioConfig.infoBox.toolbarInfoBox
            }.catch {
                emit(null)
            }.map { toolbarInfoBox ->
                toToolbarState(toolbarInfoBox)
            }.onEach { toolbarState ->
                updateToolbarState(toolbarState)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // The refresh is started on the view model's scope, not on the view lifecycle, so it
            // can outlive the view. Because this runs in onViewCreated, it starts again each time
            // the view is recreated.
            portfolioInteractor.execute(viewModelScope) {
                refreshAllSections()
            }

            // The performance data is also fetched again on every view creation.
            fetchPerformance()
        }

        with(binding) {
            swipeRefreshLayout.setOnTouchListener { view, motionEvent ->
                forwardTouchEvent(motionEvent, view)
                // Returning false leaves the event unconsumed, so the refresh layout still handles
                // it as usual after the chart has been given it.
                false
            }

            contentContainer.setOnTouchListener { view, motionEvent ->
                forwardTouchEvent(motionEvent, view)
                false
            }

            // Funds-and-stocks portfolios use the adapter built from the child fragment manager
            // and the view lifecycle, and all other types use the one bound to this fragment. Both
            // must supply getPageTitle for the tab mediator.
            val adapter = if (navArgs.portfolioType == PortfolioType.PORTFOLIO_FUNDS_STOCKS) {
                PortfolioPagerAdapter2(childFragmentManager, viewLifecycleOwner.lifecycle)
            } else {
                PortfolioPagerAdapter(this@PortfolioFragment)
            }
            vpPortfolio.adapter = adapter

            // The tab labels come from the adapter's page titles, and these labels are the strings
            // that onTabSelected passes to the view model.
            TabLayoutMediator(
                tabs,
                vpPortfolio
            ) { tab, position ->
                tab.text = adapter.getPageTitle(position)
            }.attach()

            // The composition is disposed together with the fragment's view tree rather than the
            // fragment, which avoids holding a stale view after onDestroyView.
            cvExplore.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            cvExplore.setContent {
                CoinStackIcon()
            }
        }
    }

    /**
     * This is a fixed 40dp decorative coin image, and its null content description keeps it out of
     * accessibility reading.
     */
    @Composable
    fun CoinStackIcon() {
        Image(
            painter = painterResource(id = R.drawable.small_coin_stack),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
        )
    }

    /**
     * The amount and earnings are formatted in the resource locale. timelineData.timeline is a
     * string resource id that is formatted with the earnings text and the percentage. The earnings
     * amount's value picks the change color for the section "<earnings> (<percentage>)" inside
     * that title; for example, earnings text 12.00 and percentage 3% give the section "12.00
     * (3%)".
     */
    @SuppressLint("StringFormatInvalid")
    fun bindSummary(
        timelineData: InvestmentAmountWithTimeline,
    ) = with(binding) {
        tvAmount.text = timelineData.totalAmount.formatCurrency(
            locale = LocaleUtils.getLocale(resources),
        )
        val earningText = timelineData.totalEarnings.formatCurrency(
            locale = LocaleUtils.getLocale(resources),
        )
        val title = getString(
            timelineData.timeline,
            earningText,
            timelineData.totalEarningsPercentage,
        )
        tvAmountSubtitle.text = colorSection(
            getChangeColor(context, timelineData.totalEarnings.amount),
            title,
            "$earningText (${timelineData.totalEarningsPercentage})"
        )
    }

    // Passes moves inside the chart area, and every release or cancel, on to the chart
    fun forwardTouchEvent(event: MotionEvent, parentView: View) {
        binding.apply {
            // Both rects are in screen coordinates, so the event must be converted before it can
            // be compared.
            val chartLocation = Rect()
            pslTimeline.getGlobalVisibleRect(chartLocation)

            val parentLocation = Rect()
            parentView.getGlobalVisibleRect(parentLocation)

            // The event's x and y are relative to parentView, so the parent's screen offset is
            // added; a parent with top 300 and an event y of 50 gives a screen y of 350, which is
            // then tested against the chart's rect.
            val parentX = event.x.toInt() + parentLocation.left
            val parentY = event.y.toInt() + parentLocation.top

            // Moves that land outside the chart are not passed on, so a drag that begins elsewhere
            // does not scrub the chart.
            if (event.action == MotionEvent.ACTION_MOVE && chartLocation.contains(parentX, parentY)) {
                pslTimeline.onTouchEvent(event)
            } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                pslTimeline.onTouchEvent(event)
            }
        }
    }
}
