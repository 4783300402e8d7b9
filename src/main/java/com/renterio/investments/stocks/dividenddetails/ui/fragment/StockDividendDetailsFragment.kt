/*
 * Shows the details of one stock dividend: a view model built from the navigation arguments
 * publishes UI states and one-off events, and the fragment collects both while its view is at
 * least started. A loading state makes the content group invisible and fills the list with
 * placeholder rows. A content state builds labelled rows, loads the logo and shows the total as
 * the header amount. Message errors from the event flow appear as a snackbar, and the view model's
 * initialize() runs only after both collectors have been launched.
 */
package com.renterio.investments.stocks.dividenddetails.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.binding5.DividendDetailsBinding as FragmentStockDividendDetailsBinding
import androidx.navigation.fragment.findNavController
import com.renterio.investments.stocks.dividenddetails.ui.viewmodel.StockDividendDetailsViewModel
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.showSnackBar
import com.renterio.utilities.datetime.DateFormat
import app.datetime.parseUtcMillis
import app.listeners.StockOrderDetailAdapter
import app.state2.Result
import app.state2.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import com.renterio.app.R.layout as FeatureLayouts
import com.renterio.ui.utils.localeCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.resources2.StringResourceIds
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding
import app.ui.util.invisibleGroup
import app.ui.util.show

class StockDividendDetailsFragment : BaseFragment(FeatureLayouts.fragment_stock_dividend_details) {

    private val binding by viewBinding(FragmentStockDividendDetailsBinding::bind)
    private val adapter by lazy(::StockOrderDetailAdapter)
    private val navArgs by navArgs<StockDividendDetailsFragmentArgs>()
    /**
     * Koin builds the view model with the navigation arguments as its parameter, so navArgs is
     * first read when viewModel is first accessed.
     */
    private val viewModel by viewModel<StockDividendDetailsViewModel>(parameters = { parametersOf(navArgs) })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // The same adapter instance serves both the loading placeholders and the content rows, and
        // each submitList call replaces the whole list.
        binding.dividendDetailsList.adapter = adapter

        val lifecycleOwner = viewLifecycleOwner
        val coroutineScope = lifecycleOwner.lifecycleScope
        val uiState: Flow<UiState> = viewModel.uiState
        coroutineScope.launch {
            // Collection runs only while the view lifecycle is at least STARTED and starts over
            // each time it returns there. Within one run, distinctUntilChanged skips a state equal
            // to the one just rendered.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.distinctUntilChanged().collect {
                    when (it) {
                        is UiState.ContentState -> {
                            with(binding) {
                                contentGroup.show()

                                val context = binding.context
                                val companyName = StockOrderDetailAdapter.DetailItem.DetailItemContent(
                                    title = context.getString(StringResourceIds.investmentsDividendDetails_item_company),
                                    content = it.companyName
                                )

                                val depositTo = StockOrderDetailAdapter.DetailItem.DetailItemContent(
                                    title = context.getString(StringResourceIds.investmentsDividendDetails_item_depositTo),
                                    content = it.accountName
                                )


                                // When parseUtcMillis yields 0, the date row shows an empty string
                                // instead of formatting that value with the full-time pattern.
                                val timeMillis = parseUtcMillis(it.date)
                                val formattedTime: String =
                                    if (timeMillis == 0L) ""
                                    else DateFormat.TIME_FULL.simpleDateFormat
                                        .format(timeMillis)

                                val date = StockOrderDetailAdapter.DetailItem.DetailItemContent(
                                    title = context.getString(StringResourceIds.investmentsDividendDetails_item_date),
                                    content = formattedTime,
                                )

                                // Only this row carries a tag and bold styling, which sets the
                                // yield rate apart from the other rows.
                                val dividendYield = StockOrderDetailAdapter.DetailItem.DetailItemContent(
                                    title = context.getString(StringResourceIds.investmentsDividendDetails_item_yieldRate),
                                    content = it.yieldRate,
                                    tag = "tag_yield_rate",
                                    applyBoldStyle = true
                                )

                                val total = StockOrderDetailAdapter.DetailItem.DetailItemContent(
                                    title = context.getString(StringResourceIds.investmentsDividendDetails_item_total),
                                    content = it.total.formatCurrency(context.localeCompat)
                                )

                                // The order of this list is the order of the rows on screen:
                                // company, deposit account, date, yield rate, total.
                                val items =
                                    listOf(companyName, depositTo, date, dividendYield, total)
                                adapter.submitList(items)

                                logoView.setIconImageFromUrl(it.logoUrl)
                                // The header amount uses the same locale-aware currency formatting
                                // as the total row, so both show identical text.
                                amountText.text =
                                    it.total.formatCurrency(binding.context.localeCompat)

                            }
                        }

                        is UiState.Loading -> {
                            binding.contentGroup.invisibleGroup()
                            // Five loading placeholders stand in for the five content rows while
                            // the content group is hidden.
                            adapter.submitList(List(5) { StockOrderDetailAdapter.DetailItem.DetailItemLoading })

                        }
                    }
                }
            }
        }

        val events = viewModel.eventFlow
        val eventLifecycleOwner = viewLifecycleOwner
        // Events are collected without distinctUntilChanged, so two equal error events in a row
        // each show their own snackbar.
        eventLifecycleOwner.lifecycleScope.launch {
            eventLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect {
                    when (it) {
                        // The view model sends no other event (its yield rate's more details, which
                        // opened ContentBottomSheet, is another version's).
                        Result.Empty -> {}

                        is Result.Error.MessageError -> {
                            val context = binding.context
                            // A MessageError with a null message falls back to the generic failure
                            // text from the string resources.
                            val message = it.message ?: context.getString(StringResourceIds.failureSubtitleStatusKey)
                            this@StockDividendDetailsFragment.showSnackBar(message)
                        }
                    }
                }
            }
        }
        // initialize() is called after both collectors are launched, but each collector only
        // starts receiving once the view reaches STARTED.
        viewModel.initialize()
    }
}
