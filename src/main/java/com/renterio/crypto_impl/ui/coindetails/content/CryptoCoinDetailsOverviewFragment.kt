/*
 * Renders a coin's Overview tab from the coin page's shared view model. Each section collects its
 * own slice of that state and skips repeated values. The news list is run by a NewsListDelegate,
 * which gets this fragment's news view model plus callbacks to open links in a custom tab and to
 * show info sheets. Collection starts in onViewCreated on the view lifecycle, and the news adapter
 * is cleared in onDestroyView.
 */
package com.renterio.crypto_impl.ui.coindetails.content

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.core.view.isVisible
import app.binding2.CryptoCoinDetailsOverviewBinding
import app.datetime.formatDayShortMonthYear
import app.features.icons.getFluctuationColor
import app.features.icons.getFluctuationText
import app.resources.LocaleUtils
import app.ui.sheets.InfoBottomSheetDialog
import app.ui.util.ContextThemeUtils
import app.ui.util.CustomTabsLauncher
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.crypto_impl.R
import com.renterio.crypto_impl.ui.coindetails.CryptoCoinDetailsViewModel
import com.renterio.crypto_impl.ui.coindetails.Investment2
import com.renterio.news.ui.NewsListDelegate
import com.renterio.news.ui.NewsViewModel
import com.renterio.platform.lifecycle.observe
import com.renterio.platform.view.BaseFragment
import com.renterio.ui.view.component.KeyValueItem
import com.renterio.ui.view.component.PlumDetailsSectionView
import com.renterio.utilities.datetime.DateFormat
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder

/**
 * A coin's Overview tab (CryptoCoinDetailsContentAdapter, CryptoCoinDetailsOverviewAdapter): the
 * coin's news (NewsViewModel for the coin, CryptoCoinDetailsLazyProvider kind 0), the user's
 * investment in it, and its about and stats sections, read from the coin page's own view model (one
 * per nav_graph_crypto_coin_details, which the page has made for its coin).
 */
class CryptoCoinDetailsOverviewFragment : BaseFragment(R.layout.fragment_crypto_coin_details_overview) {

    /**
     * Scoped to the nav graph rather than to this fragment, so it is the same instance every
     * holder in that graph gets, and it lives while the graph is on the back stack.
     */
    val viewModel by koinNavGraphViewModel<CryptoCoinDetailsViewModel>(R.id.nav_graph_crypto_coin_details)

    /**
     * The provider's result is cast to ParametersHolder; any other result throws
     * ClassCastException when the view model is first read.
     */
    private val newsViewModel by viewModel<NewsViewModel> { CryptoCoinDetailsLazyProvider(this, 0)() as ParametersHolder }

    private val customTabs by inject<CustomTabsLauncher> { CryptoCoinDetailsLazyProvider(this, 1)() as ParametersHolder }

    private val binding by viewBinding(CryptoCoinDetailsOverviewBinding::bind)

    /**
     * Clears the news list's adapter while the binding is still valid; super.onDestroyView runs
     * after.
     */
    override fun onDestroyView() {
        binding.newsList.clearAdapter()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewLifecycleOwner) {
            observe {
                // map followed by distinctUntilChanged redraws a section only when its slice
                // changes, not on every state emission; the other two observers follow the same
                // pattern.
                viewModel.state.map { it.about }.distinctUntilChanged().collect { binding.aboutSection.setDescription(it) }
            }
            observe {
                viewModel.state.map { it.stats }.distinctUntilChanged().collect { binding.statsSection.setDetails(it, null) }
            }
            observe {
                // Details are set only for Visible; any other value hides the section and leaves
                // its last details in place.
                viewModel.state.map { it.investment }.distinctUntilChanged().collect { investment ->
                    if (investment is Investment2.Visible) binding.investmentSection.setDetails(investment.details(requireContext()), null)
                    binding.investmentSection.isVisible = investment is Investment2.Visible
                }
            }
        }
        NewsListDelegate(newsViewModel, binding.newsList, ::openCustomTab, ::showInfoBottomSheet).initialize(viewLifecycleOwner)
    }

    private fun openCustomTab(url: String) {
        // Opens the URL tinted with the theme's colorPrimary, resolved from the current context.
        customTabs.launch(
            url.toUri().toString(),
            ContextThemeUtils.resolveDataValue(requireContext(), androidx.appcompat.R.attr.colorPrimary)
        )
    }

    private fun showInfoBottomSheet(title: Int, description: Int) {
        InfoBottomSheetDialog(requireContext(), getString(title), getString(description)).show()
    }
}

/** The user's holding of the coin: its value, what was put in, the units, their average cost, the earnings and since when. */
private fun Investment2.Visible.details(context: Context): PlumDetailsSectionView.Details.Grid {
    // Money values use the context's currency locale. Units show as the raw number and then the
    // symbol, e.g. units 0.5 with symbol BTC gives "0.5 BTC". The start date is parsed as ISO 8601
    // simple.
    val locale = LocaleUtils.currencyLocale(context)
    return PlumDetailsSectionView.Details.Grid(
        listOf(
            KeyValueItem(context.getString(R.string.stockInstrumentOverview_curentValue), value.formatCurrency(locale)),
            KeyValueItem(context.getString(R.string.stockInstrumentOverview_lifetimeInvested), lifetimeInvested.formatCurrency(locale)),
            KeyValueItem(context.getString(R.string.stockInstrumentOverview_unitsOwned), "$units $symbol"),
            KeyValueItem(context.getString(R.string.investmentIndividualFund_AveragePricePerUnit), averageCost.formatCurrency(locale)),
            KeyValueItem(context.getString(R.string.investmentIndividualFund_Earnings), earnings.getFluctuationText(context), earnings.getFluctuationColor(context)),
            KeyValueItem(context.getString(R.string.investmentPortfolio_investorSince), formatDayShortMonthYear(sinceTimestamp, DateFormat.ISO8601_SIMPLE))
        )
    )
}
