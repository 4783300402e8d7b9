/*
 * Shows a fund's overview screen by mirroring a view model shared with the parent fragment onto
 * one view-bound layout. The `Content` states of `uiState` decide which parts are visible: the
 * SIPP chart, projected performance, key investor info, statistics, the investor or non-investor
 * holdings section, bottom spacing and news. Several LiveData streams are handed to separate
 * binder objects. `splitterButtonState` is collected beside `uiState`, and both collections run
 * only while the view is at least `STARTED`. Clicks go back to the view model or open links in a
 * custom tab, and info text opens in a bottom sheet.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding6.FundInstrumentOverviewBinding
import investing.GrowthState
import app.resources2.StringResourceIds
import theme.ThemeAttrs
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding
import app.ui.sheets.InfoBottomSheetDialog
import app.ui.util.CustomTabsLauncher
import app.ui.util.ContextThemeUtils
import app.ui.util.show
import com.renterio.app.LayoutResources
import com.renterio.app.features.investments.view.model.FundInstrumentView
import com.renterio.app.features.investments.view.viewmodel.nativeflow.FundInstrumentViewModel
import com.renterio.funds.ui.model.FundHoldingsSection
import com.renterio.investments.common.fundinstruments.ui.model.InvestmentProductView
import com.renterio.news.ui.NewsListDelegate
import com.renterio.news.ui.NewsViewModel
import com.renterio.ui.view.component.PlumBigHeaderView
import com.renterio.ui.view.graph.donut.PlumDonutChartView
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder

/**
 * The layout is inflated by the `Fragment` constructor, and `binding` binds to that inflated view,
 * so every view access here is valid only between `onViewCreated` and `onDestroyView`.
 */
class FundInstrumentOverviewFragment : Fragment(LayoutResources.fragment_fund_instrument_overview) {
    val binding by viewBinding(FundInstrumentOverviewBinding::bind)
    /**
     * The owner is the parent fragment, so this fragment gets the parent's
     * `FundInstrumentViewModel` instance rather than its own; `requireParentFragment()` throws if
     * this fragment is not nested in another fragment.
     */
    internal val viewModel by viewModel<FundInstrumentViewModel>(ownerProducer = { requireParentFragment() })
    /**
     * Both Koin lookups are lazy and take their parameters from invoking an
     * `OverviewDeferredAction` built with this fragment, and the result is cast to
     * `ParametersHolder` before use.
     */
    private val newsViewModel by viewModel<NewsViewModel> { OverviewDeferredAction(this, 1)() as ParametersHolder }
    private val navigator by inject<CustomTabsLauncher> { OverviewDeferredAction(this, 2)() as ParametersHolder }

    /**
     * Kept across `Content` emissions so the previous slider listener can be removed before a new
     * one is added.
     */
    private var depositSliderListener: DepositSliderListener? = null

    /**
     * The news list's adapter is cleared before `super.onDestroyView()`, while the binding still
     * points at the live view.
     */
    override fun onDestroyView() {
        binding.newsList.clearAdapter()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            initializeViewModel()
        }
    }

    private fun initializeViewModel() {
        with(viewModel) {
            // Effects are observed with the view's lifecycle owner, so delivery stops when the
            // view is destroyed, and each effect goes to a fresh `OverviewEffectHandler` for this
            // fragment.
            overviewEffects.observe(viewLifecycleOwner) { effect ->
                OverviewEffectHandler(this@FundInstrumentOverviewFragment, 0)(effect)
            }

            val contentOwner = viewLifecycleOwner
            contentOwner.lifecycleScope.launch {
                // Collection is cancelled when the view drops below `STARTED` and restarts when it
                // returns, so the whole block below runs again for whatever the flow emits on
                // restart.
                contentOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                    // Only `Content` states reach the views; any other state leaves them exactly
                    // as the last `Content` set them.
                    uiState.filterIsInstance<FundInstrumentView.State.Content>()
                        .collect { state ->
                            binding.priroDexChart.root.isVisible =
                                (state.contentType is FundInstrumentView.ContentType.NonInvestor)
                                        &&
                                        (state.contentType as FundInstrumentView.ContentType.NonInvestor).investmentProductView.viewType == InvestmentProductView.InvestmentProductDetailsViewType.VIEW_TYPE_SIPP

                            binding.projectedPerformance.isVisible =
                                (state.contentType is FundInstrumentView.ContentType.NonInvestor && (state.contentType as FundInstrumentView.ContentType.NonInvestor).investmentProductView.viewType != InvestmentProductView.InvestmentProductDetailsViewType.VIEW_TYPE_SIPP)

                            binding.keyInvestorInfoSection.root.isVisible =
                                state.contentType is FundInstrumentView.ContentType.NonInvestor

                            // Runs on every `NonInvestor` emission, which is why that setup
                            // removes its earlier slider listener first.
                            if (state.contentType is FundInstrumentView.ContentType.NonInvestor) {
                                setupNonInvestorSectionData(state.contentType as FundInstrumentView.ContentType.NonInvestor)
                            }

                            val riskSectionState = state.riskSection
                            binding.riskSection.isVisible = riskSectionState != null
                            if (riskSectionState != null) {
                                binding.riskSection.setViewCompositionStrategy(
                                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                                )
                                // RISK-OUT: the risk section (RiskSectionThemedContent.java) waits for FundRiskSection's
                                // tooltip and info icon (TooltipComponent, ComponentIcons), compiled Compose code.
                                // binding.riskSection.setContent {
                                //     RiskSectionThemedContent(riskSectionState, this@FundInstrumentOverviewFragment)
                                // }
                            }

                            // Statistics items are rebuilt from the state with the current context
                            // on each emission, and a tapped item is forwarded unchanged to
                            // `onFundElementInfoClicked`.
                            binding.statisticsSection.setDetails(
                                state.getStatisticsItems(requireContext())
                            ) { item ->
                                viewModel.onFundElementInfoClicked(item)
                            }

                            val fundHoldingsSectionState = state.fundHoldingsSection
                            with(binding) {

                                // Both holdings sections start hidden; only the matching one is shown again
                                investorSection.root.isGone = true
                                investorSection.cvTopHoldings.isGone = true
                                investorSection.pdcvBonds.isGone = true

                                nonInvestorSection.root.isGone = true
                                nonInvestorSection.cvTopHoldings.isGone = true
                                nonInvestorSection.pdcvBonds.isGone = true

                                // With no holdings state both sections stay hidden. Otherwise
                                // `isInvestor` picks which section's root is shown, and
                                // `showFundHoldings` then reveals only the views that match the
                                // holdings kind.
                                if (fundHoldingsSectionState != null) {
                                    if (fundHoldingsSectionState.isInvestor) {
                                        investorSection.root.isVisible = true

                                        showFundHoldings(
                                            fundHoldingsSectionState.fundHoldings,
                                            investorSection.cvTopHoldings,
                                            investorSection.pdcvBonds,
                                            investorSection.pbgFundContentHeader
                                        )

                                    } else {
                                        nonInvestorSection.root.isVisible = true

                                        showFundHoldings(
                                            fundHoldingsSectionState.fundHoldings,
                                            nonInvestorSection.cvTopHoldings,
                                            nonInvestorSection.pdcvBonds,
                                            nonInvestorSection.pbgFundContentHeader
                                        )
                                    }
                                }
                            }

                            // Bottom spacing is shown for non-investors, or for an investor whose
                            // page shows the bottom invest button (an empty holding).
                            binding.bottomSpace.isVisible = state.contentType is FundInstrumentView.ContentType.NonInvestor ||
                                    (state.contentType is FundInstrumentView.ContentType.Investor &&
                                            (state.contentType as FundInstrumentView.ContentType.Investor).hasHoldings)

                            // Each emission with `shouldShowNews` true builds and initializes
                            // another `NewsListDelegate` on the same list. When it is false the
                            // list is only hidden.
                            val shouldShowNews = state.shouldShowNews
                            if (shouldShowNews) {
                                initializeNews()
                            }
                            binding.newsList.isVisible = shouldShowNews
                        }
                }
            }

            // `AboutFundDetailsBinder` is created once, when observation starts, and receives
            // every later value.
            aboutThisFundDetails.observe(
                viewLifecycleOwner,
                AboutFundDetailsBinder(this@FundInstrumentOverviewFragment)
            )
            // A new `PriroDexBinder` is created for each emitted value.
            priroDex.observe(viewLifecycleOwner) { PriroDexBinder(this@FundInstrumentOverviewFragment).invoke(it) }

            val growthOwner = viewLifecycleOwner
            growthOwner.lifecycleScope.launch {
                growthOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Only `GrowthState.Content` values reach the projected-performance view;
                    // every other value is ignored.
                    splitterButtonState.collect {
                        when (it) {
                            is GrowthState.Content -> {
                                binding.projectedPerformance.setViewCompositionStrategy(
                                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                                )
                                // PROJECTION-OUT: the projection chart (ProjectionChartThemedContent.java) waits for
                                // the chart library that GrowthState's chart model names (chart.entry).
                                // binding.projectedPerformance.setContent {
                                //     ProjectionChartThemedContent(it, viewModel)
                                // }
                            }

                            else -> {}
                        }
                    }
                }
            }

            // Investment details are observed for the view's lifetime through one
            // `YourInvestmentDetailsBinder`.
            yourInvestmentDetails.observe(
                viewLifecycleOwner,
                YourInvestmentDetailsBinder(this@FundInstrumentOverviewFragment)
            )
        }
    }

    /**
     * The delegate gets the news view model, the list, and this fragment's link and info-sheet
     * callbacks, and it is tied to the view lifecycle owner.
     */
    private fun initializeNews() {
        NewsListDelegate(
            newsViewModel,
            binding.newsList,
            ::openCustomTab,
            ::showInfoBottomSheet
        ).initialize(viewLifecycleOwner)
    }

    /**
     * The URL goes through `Uri.parse` and back to a string, and the theme's `colorPrimary` is
     * resolved from the current context and passed to the launcher with it. `internal` lets other
     * code in the module, such as the binders, open links this way.
     */
    internal fun openCustomTab(url: String) {
        navigator.launch(
            Uri.parse(url).toString(),
            ContextThemeUtils.resolveDataValue(requireContext(), ThemeAttrs.colorPrimary)
        )
    }

    /**
     * Both string resources are resolved before the dialog is built, and the dialog uses the
     * binding's context.
     */
    private fun showInfoBottomSheet(titleRes: Int, messageRes: Int) {
        val title = getString(titleRes)
        val message = getString(messageRes)
        InfoBottomSheetDialog(binding.context, title, message).show()
    }

    /**
     * An expression-bodied `when` over the holdings kind; each branch hides the views of the other
     * kind, because the caller has already hidden both holdings views.
     */
    private fun showFundHoldings(
        fundHoldings: FundHoldingsSection.FundHoldings,
        topHoldings: ComposeView,
        bondsChart: PlumDonutChartView,
        bondsDescription: PlumBigHeaderView
    ) = when (fundHoldings) {
        is FundHoldingsSection.FundHoldings.TopHoldings -> {

            // Top holdings use no header, so the description header is hidden and the Compose list
            // is shown.
            bondsDescription.isGone = true
            topHoldings.show()
            val companies = fundHoldings.holdings
            // The composition is disposed when the view's lifecycle owner is destroyed rather than
            // when the view detaches. Calling `setContent` again on a later emission replaces the
            // previous content.
            topHoldings.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            topHoldings.setContent {
                TopCompaniesThemedContent(companies)
            }
        }

        is FundHoldingsSection.FundHoldings.Bonds -> {
            topHoldings.isGone = true

            val entries = fundHoldings.holdings

            // The title is formatted with the entry count as a string; for example, 5 bond entries
            // pass "5" into the string resource.
            bondsChart.setTitle(
                getString(
                    StringResourceIds.investmentIndividualFund_DonutChartTitle,
                    entries.size.toString()
                )
            )
            // BONDS-OUT: the bonds' donut (PlumDonutChartView) takes another version's entries (donutmodel.DonutEntry).
            // bondsChart.setEntries(entries = entries)

            bondsChart.show()
            // The header is made visible before its texts are set; the header gets the fixed
            // "what's in this fund" title, and the subtitle comes from the holdings' own
            // description.
            bondsDescription.show()

            bondsDescription.setTitleOrHide(
                binding.context.getString(
                    StringResourceIds.investmentIndividualFund_WhatsInThisFund
                )
            )

            bondsDescription.setSubtitleOrHide(fundHoldings.description)
        }
    }

    /**
     * Called once per `NonInvestor` `Content` emission and works only on the PriroDex chart and
     * key investor info views.
     */
    private fun setupNonInvestorSectionData(contentType: FundInstrumentView.ContentType.NonInvestor) {
        val investmentProductView = contentType.investmentProductView
        with(binding.priroDexChart) {

            // Removing the stored listener before adding a new one keeps the slider at one
            // listener from this fragment, however many emissions arrive.
            depositSliderListener?.let { msMonthlyDeposit.removeOnChangeListener(it) }
            val listener = DepositSliderListener(this@FundInstrumentOverviewFragment)
            depositSliderListener = listener
            msMonthlyDeposit.addOnChangeListener(listener)

            // Re-setting the click listener replaces the previous one, so repeated calls never
            // stack handlers.
            tvMoreInfo.setOnClickListener {
                viewModel.onPriroDexInfoClicked()
            }
        }

        // Read into locals so the click handler opens the URL from the emission that set it, even
        // if a later state has a different one.
        val displayName = investmentProductView.displayName
        val kiiUrl = investmentProductView.kiiUrl
        with(binding.keyInvestorInfoSection) {
            // The header and menu row are shown on every call, and the row's title is set to the
            // product's display name.
            pbgHeaderKii.show()
            pmrKii.setMenuTitle(displayName)
            pmrKii.setOnClickListener {
                openCustomTab(kiiUrl)
            }
            pmrKii.show()
        }
    }

}
