/*
 * Shows one fund transaction: a header with logo, amount, type and status, followed by either a
 * list of detail rows for a finished order or a progress timeline for a pending one. The view
 * model is built from the navigation arguments, and onViewCreated seeds its state in one of three
 * ways: from details passed in, by fetching by order id, or by ending loading with no data. Four
 * coroutines then run on the view lifecycle, active only while STARTED. Three of them each watch
 * one slice of the view model's state (header, list view, loading flag), and the fourth handles
 * one-shot events. Each state slice passes through distinctUntilChanged, so a part of the screen
 * is redrawn only when its own slice changes.
 */
package com.renterio.portfolio.ui.transactiondetails

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import app.binding.FragmentFundTransactionDetailsBinding
import com.renterio.portfolio.domain.models.FeedStatus
import com.renterio.toast.showToast
import com.renterio.ui.compose.list_item.TimelineRow
import com.renterio.ui.compose.list_item.PlumTimelineRowItemPositionState
import com.renterio.ui.utils.getThemedColor
import app.ui.util.gone
import formatting.formatDecimal
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.resources.LocaleUtils.currentLocale
import localization.R as LocalizationR
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import portfolio.R
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding

class FundTransactionDetailsFragment : BaseFragment(R.layout.fragment_fund_transaction_details) {

    /**
     * Every binding access below happens inside collectors bound by repeatOnLifecycle on
     * viewLifecycleOwner, so they only run while the fragment's view exists and is at least
     * STARTED.
     */
    private val binding by viewBinding(FragmentFundTransactionDetailsBinding::bind)
    /**
     * Koin receives the navigation details first and the id second. Both navArgs and this delegate
     * are lazy, so the arguments are read only on first use in onViewCreated.
     */
    private val viewModel: TransactionDetailsViewModel by viewModel {
        parametersOf(navArgs.transactionDetails, navArgs.id)
    }
    private val navArgs by navArgs<FundTransactionDetailsFragmentArgs>()
    /**
     * Created once and reused across list emissions; it is attached to the RecyclerView only in
     * the TERMINAL branch.
     */
    private val itemsAdapter by lazy { TransactionDetailsAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

        // Use the details passed in directly, otherwise load them by order id
        val transactionDetails = viewModel.transactionDetails
        if (transactionDetails != null) {
            // Writes the state straight from the passed details, skipping any fetch. This runs on
            // every view creation, so a recreated view is reseeded from the arguments.
            viewModel.mutableState.value = TransactionDetailsState.create(transactionDetails)
        } else {
            val orderId = viewModel.orderId
            if (orderId != null) {
                // No details were passed, so the transaction is requested by its order id.
                viewModel.getAlvoNiaDetails(orderId)
            } else {
                // With neither details nor an id, no data is requested and the view model is only
                // told to finish loading.
                viewModel.finishLoading()
            }
        }

        // Header slice. A change elsewhere in the state, such as isLoading, does not redraw the
        // header because of distinctUntilChanged below.
        val headerFlow = viewModel.state.map { it.header }
        val headerOwner = viewLifecycleOwner
        headerOwner.lifecycleScope.launch {
            headerOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                headerFlow.distinctUntilChanged().collect { header ->
                    binding.ivLogo.setIconImageFromUrl(header.logoLink)
                    val locale = currentLocale(binding.context)
                    // The amount is formatted with the locale taken from the view's context, not a
                    // fixed one.
                    binding.tvAmount.text = header.amount.formatCurrency(locale)
                    // The status icon, type text and status color are optional. When one is null,
                    // the view keeps whatever it showed before.
                    header.statusIcon?.let { binding.ivStatus.setImageResource(it) }
                    header.transactionTypeRes?.let {
                        binding.tvOrderType.text = resources.getString(it)
                    }
                    val statusText = binding.tvOrderStatus
                    // The status is a required string resource, so the status text is always set.
                    statusText.text = resources.getString(header.status)
                    header.statusColor?.let {
                        statusText.setTextColor(binding.context.getThemedColor(it))
                    }
                }
            }
        }

        // List slice. Its listItemType decides between a RecyclerView of detail rows and a Compose
        // timeline.
        val listViewFlow = viewModel.state.map { it.listView }
        val listViewOwner = viewLifecycleOwner
        listViewOwner.lifecycleScope.launch {
            listViewOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                listViewFlow.distinctUntilChanged().collect { listView ->
                    when (listView.listItemType) {
                        FundTransactionDetailsView.TransactionDetailsListView.ListItemType.TERMINAL -> {
                            // The adapter is assigned on each TERMINAL emission. The PENDING
                            // branch hides the RecyclerView instead of detaching it.
                            binding.rvTransactionItems.adapter = itemsAdapter
                            val context = binding.context
                            val completedAt = listView.completedAt
                            // Statuses other than COMPLETED, FAILED and CANCELLED produce an empty
                            // list.
                            val items = when (listView.feedStatus) {
                                FeedStatus.COMPLETED -> {
                                    val detailItems = listView.getDetailItems(context)
                                    // Five fixed rows come before the detail items: submitted,
                                    // completed, units (four decimals), price per unit and total.
                                    // Price per unit is amount divided by units, for example 100
                                    // over 4 units gives 25, formatted as currency.
                                    listOf(
                                        TransactionDetailsItemView.TerminalItemView(
                                            context.getString(LocalizationR.string.investmentsOrderDetails_item_submitted),
                                            listView.createdAt
                                        ),
                                        TransactionDetailsItemView.TerminalItemView(
                                            context.getString(LocalizationR.string.investmentsOrderDetails_item_completed),
                                            completedAt
                                        ),
                                        TransactionDetailsItemView.TerminalItemView(
                                            context.getString(LocalizationR.string.investmentsOrderDetails_item_numberOfUnits),
                                            formatDecimal(listView.units, null, 4, false)
                                        ),
                                        TransactionDetailsItemView.TerminalItemView(
                                            context.getString(LocalizationR.string.investmentsOrderDetails_item_pricePerUnit),
                                            (listView.amount / listView.units).formatCurrency(currentLocale(context))
                                        ),
                                        TransactionDetailsItemView.TerminalItemView(
                                            context.getString(LocalizationR.string.investmentsOrderDetails_item_total),
                                            listView.amount.formatCurrency(currentLocale(context))
                                        )
                                    ) + detailItems
                                }
                                FeedStatus.FAILED, FeedStatus.CANCELLED -> {
                                    val detailItems = listView.getDetailItems(context)
                                    // For failed or cancelled orders the detail items come first,
                                    // and a final "failed on" row uses completedAt.
                                    detailItems + TransactionDetailsItemView.TerminalItemView(
                                        context.getString(LocalizationR.string.investmentsOrderDetails_item_failedOn),
                                        completedAt
                                    )
                                }
                                else -> emptyList()
                            }
                            // The whole list is submitted on each emission, and the adapter works
                            // out the changes.
                            itemsAdapter.submitList(items)
                        }
                        FundTransactionDetailsView.TransactionDetailsListView.ListItemType.PENDING -> {
                            binding.rvTransactionItems.gone()
                            // The timeline is a ComposeView inside the layout.
                            val timeline = binding.cvOrderProgressTimeline
                            // Disposes the composition when the view tree's lifecycle is
                            // destroyed, so it does not outlive the fragment's view.
                            timeline.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                            // Each PENDING emission replaces the whole composition with the new
                            // steps.
                            timeline.setContent {
                                LazyColumn {
                                    items(listView.getSteps(binding.context)) { step ->
                                        val title = step.date
                                        val rowState = step.status.toPlumTimelineRowState()
                                        val modifier = Modifier.fillMaxWidth()
                                        // The steps are built again inside each row, only to find
                                        // this row's position among them.
                                        val steps = listView.getSteps(binding.context)
                                        // An empty list makes last()/first() throw; the row then counts as in between
                                        val positionState = try {
                                            // Steps are compared by equality, and last is checked
                                            // first. A single-step list therefore gives LAST_ITEM,
                                            // and a step equal to the last one also counts as
                                            // LAST_ITEM.
                                            when (step) {
                                                steps.last() -> PlumTimelineRowItemPositionState.LAST_ITEM
                                                steps.first() -> PlumTimelineRowItemPositionState.FIRST_ITEM
                                                else -> PlumTimelineRowItemPositionState.IN_BETWEEN_ITEM
                                            }
                                        } catch (e: Exception) {
                                            PlumTimelineRowItemPositionState.IN_BETWEEN_ITEM
                                        }
                                        TimelineRow(
                                            title,
                                            step.title,
                                            step.description,
                                            rowState,
                                            modifier,
                                            positionState
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Content and spinner visibility are always opposite, so exactly one of them shows.
        val loadingFlow = viewModel.state.map { it.isLoading }
        val loadingOwner = viewLifecycleOwner
        loadingOwner.lifecycleScope.launch {
            loadingOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadingFlow.distinctUntilChanged().collect { isLoading ->
                    binding.clContent.isVisible = !isLoading
                    binding.cpiLoading.isVisible = isLoading
                }
            }
        }

        val eventsOwner = viewLifecycleOwner
        eventsOwner.lifecycleScope.launch {
            eventsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Events are not passed through distinctUntilChanged, so every emission is
                // handled. Events sent while the view is below STARTED are not collected here.
                viewModel.events.collect { event ->
                    when (event) {
                        TransactionDetailsAction.Empty -> {
                            // An Empty event shows a toast with the generic error title. The
                            // screen stays open.
                            showToast(getString(LocalizationR.string.genericErrorScreen_title))
                        }
                    }
                }
            }
        }
    }
}
