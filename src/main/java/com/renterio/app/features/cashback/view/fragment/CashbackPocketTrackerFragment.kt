/*
 * Shows the user's cashback rewards in a list that switches between placeholder, empty and
 * populated states. On view creation it subscribes to three view-model streams: the rewards list,
 * navigation events and one-off view effects. Row taps and back presses are reported to the view
 * model, and the navigation events it emits are carried out here. A reward list either replaces
 * the adapter or shows the empty layout, and a rewards error shows the empty layout plus a
 * snackbar.
 */
package com.renterio.app.features.cashback.view.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.renterio.app.R
import com.renterio.app.databinding.FragmentCashbackPocketTrackerBinding
import com.renterio.app.extensions.updateStatusBarAttr
import com.renterio.app.features.cashback.model.CashbackRewards
import com.renterio.app.features.cashback.view.model.CashbackPocketTrackerNavigation
import com.renterio.app.features.cashback.view.model.CashbackPocketTrackerViewEffect
import com.renterio.app.features.cashback.view.recyclerviews.CashbackPocketTrackerAdapter
import com.renterio.app.features.cashback.view.viewmodels.CashbackPocketTrackerViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.visible
import com.renterio.ui.utils.gone
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Detail navigation is handed to the host, the parent fragment as Listener, while going back pops
 * this fragment's own nav back stack.
 */
class CashbackPocketTrackerFragment :
    BaseFragment(R.layout.fragment_cashback_pocket_tracker) {
    private val binding: FragmentCashbackPocketTrackerBinding by viewBinding(
        FragmentCashbackPocketTrackerBinding::bind
    )

    /**
     * Koin's viewModel() delegate scopes the view model to this fragment, so it outlives view
     * recreation while the fragment lives.
     */
    private val viewModel: CashbackPocketTrackerViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Recolours the status bar from the theme attribute; skipped if the fragment is detached.
        activity?.updateStatusBarAttr(R.attr.cashBackColor)

        initializeViewModel()
        // Back presses are decided by the view model, which answers with a GoBack navigation
        // event.
        initializeBackPressCallback { viewModel.onBackClicked() }

        initializeRecyclerView()
    }

    private fun initializeViewModel() {

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so
        // handlers never touch a stale binding.
        viewModel.cashbackRewardsListLiveData.observe(viewLifecycleOwner) {
            handleCashbackRewardsList(it)
        }

        viewModel.navigation.observe(viewLifecycleOwner) {
            handleNavigation(it)
        }

        viewModel.viewEffect.observe(viewLifecycleOwner) {
            handleViewEffect(it)
        }
    }

    private fun handleViewEffect(viewEffect: CashbackPocketTrackerViewEffect) {
        when (viewEffect) {
            CashbackPocketTrackerViewEffect.RewardsError -> showRewardsErrorView()
        }
    }

    private fun showRewardsErrorView() {
        // Falls back to the no-data layout so the placeholders don't stay on screen after a
        // failure.
        showEmptyListUI()
        showPlumSnackBarErrorToast(getString(R.string.failureSubtitleStatusKey))
    }

    private fun handleCashbackRewardsList(cashbackRewardsList: List<CashbackRewards>) {
        // Each non-empty emission builds a fresh adapter rather than updating the existing one.
        if (cashbackRewardsList.isEmpty()) {
            showEmptyListUI()
        } else {
            attachAdapter(cashbackRewardsList)
        }
    }

    private fun initializeRecyclerView() {
        attachLayoutManager()
    }

    private fun showEmptyListUI() {
        binding.llNoData.visible()
        // The placeholder layout is hidden once any result, empty or not, has arrived.
        binding.llPlaceholders.gone()
        binding.rvCashbackPocketTracker.gone()
    }

    private fun attachLayoutManager() {
        binding.rvCashbackPocketTracker.apply {
            layoutManager = LinearLayoutManager(this@CashbackPocketTrackerFragment.context).apply { isSmoothScrollbarEnabled = true }
        }
    }

    private fun attachAdapter(cashbackRewardsList: List<CashbackRewards>) {

        // Placeholders and the no-data layout are hidden before the list is shown, so only one
        // state is visible.
        binding.llPlaceholders.gone()
        binding.llNoData.gone()

        // Clicks go through the view model, which emits CashbackRewardsDetails, instead of calling
        // the listener directly.
        binding.rvCashbackPocketTracker.adapter =
            CashbackPocketTrackerAdapter(cashbackRewardsList) { cashbackRewards ->
                viewModel.onCashbackRewardsClicked(cashbackRewards)
            }

        // The list becomes visible only after its adapter is set.
        binding.rvCashbackPocketTracker.visible()
    }

    private fun handleNavigation(navigation: CashbackPocketTrackerNavigation) {
        when (navigation) {
            is CashbackPocketTrackerNavigation.CashbackRewardsDetails -> {
                navigateToCashbackRewardsDetails(navigation.cashbackRewards)
            }

            is CashbackPocketTrackerNavigation.GoBack -> {
                navigateBack()
            }
        }
    }

    /**
     * If the parent isn't a Listener, the safe cast yields null and the tap does nothing.
     */
    private fun navigateToCashbackRewardsDetails(cashbackRewards: CashbackRewards) {
        (parentFragment as? Listener)?.onCashbackRewardsClicked(cashbackRewards)
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * Implemented by the hosting parent fragment to open reward details.
     */
    interface Listener {
        fun onCashbackRewardsClicked(cashbackRewards: CashbackRewards)
    }
}
