/*
 * Shows a pocket's activity feed. The view model's state flow picks the list adapter, shows
 * banners and starts feed rendering; its event flow drives navigation; a VRP status flow reports
 * back to the view model. MMF pockets use an injected row paging adapter that gets data straight
 * from each state. Other pockets use a FeedAdapter with a load-state footer, fed from the view
 * model's paging flow. Load states from whichever adapter is active set which of placeholders,
 * empty views or the list is visible, and raise snackbars. A flag keeps the feed collectors from
 * being launched twice for the same view.
 */
package com.renterio.pockets.ui.details.activityFeed

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.google.android.material.snackbar.BaseTransientBottomBar
import app.binding3.PocketActivityBinding
import com.renterio.pockets.ui.details.PocketFragmentDirections
import com.renterio.pockets.ui.details.VrpInfoBanner
import com.renterio.pockets.ui.details.activityFeed.PocketActivityNavigation.Navigation
import com.renterio.platform.lifecycle.observe as launchWithLifecycle
import com.renterio.toast.PlumSnackBarView
import com.renterio.toast.SnackBarUtils
import com.renterio.toast.showSnackBar as showSnack
import com.renterio.ui.views.PlumAlertView
import com.renterio.ui.view.list_item.PlumMenuRowPagingDataAdapter
import com.renterio.ui.utils.dpToPx
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.navigation.api.AumNavigationTarget
import app.navigation.api.ComboSaverTarget
import app.navigation.api.MmfOnboardingTarget
import app.navigation.api.VrpFlowDependency
import com.renterio.vrp.ui.navigation.IntroSource
import app.navigation.api.navigateToDeepLinkWithDefaults as navigateTo
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pockets.R
import strings.R as StringsR
import com.renterio.app.platform.lifecycle.viewBinding

class PocketActivityFragment : Fragment(R.layout.fragment_pocket_activity) {
    /**
     * Koin builds the view model with the fragment's arguments as its parameter.
     */
    private val viewModel: PocketActivityViewModel by viewModel { parametersOf(arguments) }
    /**
     * Holds the retry snackbar from the last refresh error, so later load states and the empty
     * state can dismiss it.
     */
    private var snackbar: BaseTransientBottomBar<*>? = null

    private val binding by viewBinding(PocketActivityBinding::bind)
    private val mmfPagingAdapter: PlumMenuRowPagingDataAdapter by inject()
    /**
     * Lazy, so the view model is first touched here only when a non-MMF state arrives; item clicks
     * go to onFeedItemClick.
     */
    private val feedPagingAdapter by lazy { FeedAdapter(viewModel::onFeedItemClick) }
    // Built once: each withLoadStateFooter call adds another load-state listener to the adapter.
    private val feedAdapterWithFooter by lazy { feedPagingAdapter.withLoadStateFooter(FooterLoadStateAdapter(feedPagingAdapter::retry)) }
    /**
     * Set when the first state with shouldRenderFeed arrives, so later emissions don't launch
     * extra collectors on the same view; reset in onDestroyView so a new view starts them again.
     */
    private var isFeedRendering = false

    override fun onDestroyView() {
        // The adapters are fragment fields and outlive the view; clearing the RecyclerView's
        // adapter unregisters it from the destroyed list.
        binding.transactions.adapter = null
        isFeedRendering = false
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    val isMmfPocket = state.mmfFeed != null
                    if (isMmfPocket) {
                        binding.transactions.adapter = mmfPagingAdapter
                    } else {
                        val pocketBinding = binding
                        val adapter = feedAdapterWithFooter
                        pocketBinding.placeholders.isVisible = false
                        pocketBinding.transactions.run {
                            // The identity check stops each state emission from reattaching the
                            // same adapter, which would rebind the whole list.
                            if (this.adapter !== adapter) this.adapter = adapter
                            isVisible = true
                        }
                    }
                    // The adapter is chosen on every emission, but the feed collectors start only
                    // once per view.
                    if (state.shouldRenderFeed && !isFeedRendering) {
                        isFeedRendering = true
                        when {
                            // MMF pockets only need load-state rendering here, because their
                            // paging data is submitted further down in this same collector.
                            isMmfPocket -> renderPaginatedPocketFeedMmf()
                            else -> {
                                // Non-MMF feeds need two collectors: one pushes paging data into
                                // the adapter and the other turns its load states into UI.
                                renderPaginatedPocketFeedFeed()
                                renderPaginatedPocketFeedRetry()
                            }
                        }
                    }
                    // Warning uses the classic alert view, while Mmf and Vrp draw Compose content
                    // into promoBanner; only a null banner hides both.
                    when (val banner = state.banner) {
                        is PocketBanner.Mmf -> {
                            val message =
                                getString(banner.titleRes, banner.variableAnnualRate)
                            binding.promoBanner.apply {
                                // Disposes the composition when the view tree's lifecycle is
                                // destroyed, so it does not outlive the fragment's view.
                                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                                setContent {
                                    NonMmfBannerComposable(message, banner.clickListener)
                                }
                                isVisible = true
                            }
                        }

                        is PocketBanner.Warning -> {
                            binding.banner.run {
                                setText(
                                    getString(banner.message),
                                )
                                setState(PlumAlertView.State.WARNING_STANDARD)
                                isVisible = true
                            }
                        }

                        is PocketBanner.Vrp -> binding.promoBanner.apply {
                            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                            setContent {
                                VrpInfoBanner(banner.clickListener)
                            }
                            isVisible = true
                        }

                        null -> {
                            binding.banner.isVisible = false
                            binding.promoBanner.isVisible = false
                        }
                    }
                    // New paging data is built on every emission that carries an mmfFeed, and is
                    // null for other pockets.
                    val mmfFeeds = state.mmfFeed?.getFeeds(
                        context = requireContext(),
                        onClick = { viewModel.onMmfFeedItemClick(it) },
                    )
                    if (mmfFeeds != null) {
                        // This is the non-suspending submitData, which ties the submission to the
                        // fragment's lifecycle instead of this coroutine.
                        mmfPagingAdapter.submitData(lifecycle, mmfFeeds)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { navigation ->
                    when (navigation) {
                        is Navigation.ToAumDetails -> {
                            // The destination is a lazy Koin delegate built with the item id and
                            // resolved when navigateTo reads it.
                            val destination: AumNavigationTarget by inject { parametersOf(navigation.id) }
                            findNavController().navigateTo(destination)
                        }

                        Navigation.NavigateBack -> findNavController().navigateUp()

                        // Dismiss needs no navigation in this fragment.
                        Navigation.Dismiss -> Unit

                        Navigation.MmfOnboarding -> {
                            val destination: MmfOnboardingTarget by inject()
                            findNavController().navigateTo(destination)
                        }

                        Navigation.VrpIntro -> {
                            // The VRP flow is opened with the pocket screen as its intro source.
                            val destination: VrpFlowDependency by inject { parametersOf(IntroSource.POCKET) }
                            findNavController().navigateTo(destination)
                        }

                        is Navigation.ToComboSaver -> {
                            val destination: ComboSaverTarget by inject {
                                parametersOf(navigation.id, navigation.pocketId)
                            }
                            findNavController().navigateTo(destination)
                        }

                        is Navigation.ToTransactionTimeline -> {
                            // Transaction timelines go through a generated navigation direction
                            // instead of a deep-link target.
                            findNavController().navigate(
                                PocketFragmentDirections.ActionPocketFragmentToTransactionTimelinesFragment(
                                    navigation.id,
                                )
                            )
                        }
                    }
                }
            }
        }

        // This runs in the view's lifecycleScope, so it is cancelled with the view and started
        // again when the view is recreated. The catch sits after onEach, so it also receives
        // exceptions thrown by onVrpStatus.
        viewModel.getVrpStatusUseCase.observeVrpStatus(true)
            .onEach(viewModel::onVrpStatus)
            .catch { viewModel.onVrpFail(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The trace runs from here until renderFeedState stops it on a finished refresh or a
        // non-MMF refresh error.
        viewModel.performance.trace.startTrace()
    }

    private fun renderPaginatedPocketFeedMmf() {
        viewLifecycleOwner.launchWithLifecycle {
            mmfPagingAdapter.loadStateFlow.collectLatest {
                renderFeedState(
                    state = it,
                    isMmfPocket = true
                )
            }
        }
    }

    private fun renderPaginatedPocketFeedFeed() {
        viewLifecycleOwner.launchWithLifecycle {
            // If feedPagingData is null nothing is collected and the list stays empty.
            // collectLatest cancels a pending submitData when newer paging data arrives.
            viewModel.feedPagingData?.collectLatest(feedPagingAdapter::submitData)
        }
    }

    private fun renderPaginatedPocketFeedRetry() {
        viewLifecycleOwner.launchWithLifecycle {
            feedPagingAdapter.loadStateFlow.collectLatest {
                renderFeedState(
                    state = it,
                    isMmfPocket = false
                )
            }
        }
    }

    /**
     * Errors while appending or prepending show a plain snackbar, while the refresh state picks
     * the main view. For example, a failed append with refresh NotLoading and 20 items gives a
     * try-again message over a visible list.
     */
    private fun renderFeedState(state: CombinedLoadStates, isMmfPocket: Boolean) {
        // Paging errors while appending or prepending only show a message
        val genericError =
            state.source.append as? LoadState.Error ?: state.source.prepend as? LoadState.Error
                ?: state.append as? LoadState.Error ?: state.prepend as? LoadState.Error
        if (genericError != null) {
            showSnack(getString(StringsR.string.genericMessage_tryAgain))
        }
        // Refresh is the initial or full reload; its state decides between placeholders, list,
        // empty view and the retry snackbar.
        when (state.refresh) {
            is LoadState.NotLoading -> {
                val trace = viewModel.performance.trace.trace
                // The trace may be null; a later NotLoading stops it again.
                trace?.stop()
                val itemCount = if (isMmfPocket) {
                    mmfPagingAdapter.itemCount
                } else {
                    feedPagingAdapter.itemCount
                }
                // A finished refresh with 0 items counts as empty, and returns before any list
                // padding or visibility changes.
                if (itemCount == 0) {
                    showEmptyState(binding)
                    return
                }
                if (isMmfPocket) {
                    // Only the MMF list gets a 16dp top inset, converted to pixels for this
                    // context.
                    binding.transactions.setPadding(0, 16f.dpToPx(requireContext()), 0, 0)
                }
                binding.transactions.isVisible = true
                binding.placeholders.isVisible = false
                binding.emptyViews.isVisible = false
                // A successful refresh clears any retry snackbar left by an earlier failed
                // refresh.
                snackbar?.dismiss()
            }
            is LoadState.Loading -> {
                // Placeholders stand in for the list while a refresh is loading.
                binding.placeholders.isVisible = true
                binding.emptyViews.isVisible = false
                binding.transactions.isVisible = false
                snackbar?.dismiss()
            }

            is LoadState.Error -> {
                // An MMF refresh error shows the empty state with no retry, and leaves the trace
                // running.
                if (isMmfPocket) {
                    showEmptyState(binding)
                    return
                }
                val trace = viewModel.performance.trace.trace
                trace?.stop()
                val text = getString(StringsR.string.genericMessage_tryAgain)
                val buttonText = getString(StringsR.string.tryAgainKey)
                // The reference is kept so later states can dismiss it; the button calls retry on
                // the non-MMF adapter.
                snackbar = SnackBarUtils.showWithRightButton(
                    this,
                    text,
                    { feedPagingAdapter.retry() },
                    buttonText,
                    PlumSnackBarView.ViewState.ERROR,
                )
                binding.emptyViews.isVisible = false
                binding.placeholders.isVisible = false
                binding.transactions.isVisible = false
            }
        }
    }

    /**
     * Shared by empty refresh results and MMF refresh errors: only the empty views stay visible,
     * and any retry snackbar is dismissed.
     */
    private fun showEmptyState(binding: PocketActivityBinding) {
        with(binding) {
            emptyViews.isVisible = true
            placeholders.isVisible = false
            transactions.isVisible = false
        }
        snackbar?.dismiss()
    }

    companion object
}
