/*
 * Shows a stocks discover screen as one RecyclerView that joins a header, a spacer and a
 * collections list through a ConcatAdapter. The adapters pass user actions straight to the view
 * model. Once the view exists, the view model's state is split into loading, filter, content and
 * error streams, and each is pushed into the adapter that shows it. Events go to
 * DiscoverEventCollector, which calls back here to open search or web pages. The disclaimer text
 * gets two tappable links that open fees and risk disclosure through the injected navigator.
 */
package com.renterio.app.features.investments.discover.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import com.renterio.app.R
import com.renterio.app.databinding.FragmentDiscoverStocksBinding
import com.renterio.app.features.investments.discover.ui.DiscoverViewModel
import com.renterio.investments_api.domain.models.ProductFilter
import com.renterio.platform.view.BaseFragment
import designsystem.R as DesignSystemR
import discover.R as DiscoverR
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.navigation.api.NavigationTarget
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import theme.R as ThemeR
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding
import app.ui.util.CustomTabsLauncher
import app.ui.util.resolveDataValue
import app.ui.util.setClickableLinks

class DiscoverStocksFragment :
    BaseFragment(R.layout.fragment_discover_stocks), ProductFilterListener {
    private val binding by viewBinding(FragmentDiscoverStocksBinding::bind)
    internal val viewModel: DiscoverViewModel by viewModel()
    /**
     * Lazy fields are fragment-scoped, so these adapters are built on first use and then reused
     * each time the view is recreated.
     */
    private val headerAdapter by lazy {
        HeaderAdapter(viewModel::onSearchPressed, viewModel::onFilterSelected)
    }
    private val collectionsAdapter by lazy {
        CollectionsAdapter(
            viewModel::onCollectionItemPressed,
            viewModel::onSeeAllCollectionItemsPressed,
            viewModel::trackEducationalContentEvent,
            viewModel::onSeeAllAssetsPressed
        )
    }
    private val spacingAdapter by lazy { SpacingAdapter() }
    /**
     * The argument order sets the order on screen: header first, then the spacer, then the
     * collections.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(
            headerAdapter,
            spacingAdapter,
            collectionsAdapter,
        )
    }
    /**
     * Koin receives this fragment as the navigator's parameter.
     */
    private val navigator: Navigator by inject { parametersOf(this) }

    /** Opens the web pages that the view model's events name (DiscoverEventCollector). */
    internal val customTabsLauncher: CustomTabsLauncher by inject { parametersOf(requireActivity()) }

    /**
     * A filter chosen outside this fragment reaches the same view model handler as the header's
     * filter callback.
     */
    override fun onProductFilterSelected(filter: ProductFilter) {
        viewModel.onFilterSelected(filter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (parentFragment as? DiscoverInvestmentFragment)?.let { fragment ->
            // Only the first child to register becomes the parent's filter listener
            if (fragment.productFilterListener == null) {
                fragment.productFilterListener = this
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapters outlive the view, so detaching them keeps the destroyed RecyclerView from
        // staying reachable through them.
        binding.recyclerView.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            recyclerView.adapter = concatAdapter
            val context = this.context
            // The fees and risk-disclosure texts are the format arguments; the same strings are
            // looked up again below to find the link spans, so they must match.
            tvLearnMoreDisclaimer.text = context.getString(
                DiscoverR.string.discoverDisclaimer_capitalAtRiskDisclaimer,
                context.getString(DiscoverR.string.discoverDisclaimer_riskDisclosure),
                context.getString(DiscoverR.string.discoverDisclaimer_fees)
            )
            // Both colours come from theme attributes, so they follow the active theme.
            val linkColor = context.resolveDataValue(ThemeR.attr.colorPrimary)
            val backgroundColor = context.resolveDataValue(DesignSystemR.attr.disableBackgroundColor)

            tvLearnMoreDisclaimer.setClickableLinks(
                linkColor,
                backgroundColor,
                context.getString(DiscoverR.string.discoverDisclaimer_fees) to FeesDisclaimerTrackingHandler(),
                context.getString(DiscoverR.string.discoverDisclaimer_riskDisclosure) to RiskDisclosureHandler()
            )
            // Each mapped flow carries one field of the state to the adapter setter that needs it.
            val isLoadingFlow = viewModel.state.map { it.isLoading }
            val filterInfoFlow = viewModel.state.map { it.filterInfo }
            val contentFlow = viewModel.state.map { it.content }
            // A null error is passed on too, so clearing the error in state clears the header.
            val errorFlow = viewModel.state.map { it.error }

            // Each collector gets its own coroutine because collect suspends until its flow ends,
            // which would block any collector after it in the same block; repeatOnLifecycle
            // cancels collection on stop and starts it again on start.
            viewLifecycleOwner.run {
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        isLoadingFlow.collect { headerAdapter.setLoading(it) }
                    }
                }
            }

            viewLifecycleOwner.run {
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        // Both adapters get the filter info so the header and the collections show
                        // the same filter.
                        filterInfoFlow.collect { info ->
                            headerAdapter.setFilterInfo(info)
                            collectionsAdapter.setFilterInfo(info)
                        }
                    }
                }
            }

            viewLifecycleOwner.run {
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        contentFlow.collect { content ->
                            collectionsAdapter.setContent(content)
                        }
                    }
                }
            }

            viewLifecycleOwner.run {
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        errorFlow.collect {
                            headerAdapter.setError(it)
                        }
                    }
                }
            }

            viewLifecycleOwner.run {
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        // The collector holds this fragment so it can call navigateToSearch and
                        // customTabsLauncher.
                        viewModel.eventsFlow.collect(DiscoverEventCollector(this@DiscoverStocksFragment))
                    }
                }
            }
            // This runs on every view creation, such as a return from the back stack, and not just
            // once per fragment.
            viewModel.initialize()
        }

    }

    internal fun navigateToSearch(shouldStartInSearchMode: Boolean, filter: ProductFilter?) {
        // The target is built by Koin for this call's mode and filter; a null filter is passed on
        // as given.
        val navigationTarget: NavigationTarget by inject { parametersOf(shouldStartInSearchMode, filter) }
        findNavController().navigateToDeepLinkWithDefaults(navigationTarget)
    }

    /**
     * Being inner lets the handler reach navigator; setClickableLinks calls it when the fees text
     * is tapped.
     */
    private inner class FeesDisclaimerTrackingHandler : () -> Unit {

        override fun invoke() {
            navigator.openFees()
        }

    }

    private inner class RiskDisclosureHandler : () -> Unit {

        override fun invoke() {
            navigator.openRiskDisclosure()
        }
    }

}
