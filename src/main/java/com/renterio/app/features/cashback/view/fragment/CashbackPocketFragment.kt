/*
 * Shows a cashback pocket's header (emoji, name, balance and available amount) above a tabbed
 * pager, and passes user actions to CashbackPocketViewModel. The view model is built with the
 * pocket from the navigation arguments. The fragment observes three of its LiveData streams,
 * drawing the header, showing an error snackbar or navigating as each one emits. When a transition
 * suffix is given, the shared-element enter transition is postponed in onCreate and resumed only
 * after the first pocket status is drawn; the MotionLayout transitions stay off until then as
 * well.
 */
package com.renterio.app.features.cashback.view.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionInflater
import com.google.android.material.tabs.TabLayoutMediator
import com.renterio.app.R
import com.renterio.app.databinding.FragmentCashbackPocketBinding
import com.renterio.app.features.cashback.model.CashbackRewards
import com.renterio.app.features.cashback.view.model.CashbackPocketNavigation
import com.renterio.app.features.cashback.view.model.CashbackPocketViewStatus
import com.renterio.app.features.cashback.view.recyclerviews.CashbackPocketPagerAdapter
import com.renterio.app.features.cashback.view.viewmodels.CashbackPocketViewModel
import com.renterio.app.features.depositwithdraw.view.fragments.withdraw.WithdrawAccountFragmentArgs
import com.renterio.app.features.depositwithdraw.view.models.withdraw.WithdrawViewNavigationDetails
import com.renterio.app.features.home.view.model.DeepLinkActions
import com.renterio.app.features.home.view.model.deepLinkNavigate
import com.renterio.app.features.savings.view.models.PocketViewStatus
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getColorCompat
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CashbackPocketFragment : BaseFragment(R.layout.fragment_cashback_pocket), CashbackPocketTrackerFragment.Listener {
    private val binding by viewBinding(FragmentCashbackPocketBinding::bind)

    private val args: CashbackPocketFragmentArgs by navArgs()
    /**
     * The pocket argument reaches the view model's constructor through Koin parameters; the lazy
     * delegate is first read in onViewCreated, when the navigation args are available.
     */
    private val viewModel: CashbackPocketViewModel by viewModel { parametersOf(args.pocket) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A blank suffix means no shared-element animation was requested, so nothing is set up or
        // postponed; otherwise the screen's entry waits until startPostponedEnterTransition runs
        // in handlePocketViewStatus.
        if (args.transitionSuffix.isNotBlank()) {
            sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
            postponeEnterTransition()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
        initializeToolbar()
        initializeListeners()
        initializeViewModel()
        // Back presses and the toolbar arrow both go to the view model, so leaving the screen
        // happens only through a GoBack navigation event.
        initializeBackPressCallback { viewModel.onBackClicked() }
        initializeAdapter()
    }

    private fun initializeViews() {
        binding.toolbar.setToolbarBackground(null)
        // Both MotionLayout transitions are switched off here and switched back on in
        // handlePocketViewStatus, so the layout cannot animate before any pocket data is bound.
        binding.mlAccounts.getTransition(R.id.cashback_pocket_transition).setEnable(false)
        binding.mlAccounts
            .getTransition(R.id.cashback_pocket_transition_no_withdraw_deposit)
            .setEnable(false)
        applyTransitionNames()
    }

    private fun applyTransitionNames() {
        // Each name is a base string resource followed by the suffix; with suffix "7", every name
        // ends in "7". The names must match those on the calling screen for the shared views to
        // animate between them.
        with(args.transitionSuffix) {
            binding.tvAccountAmount.transitionName = getString(R.string.transitionNamePocketAmount) + this
            binding.tvAccountFutureAmount.transitionName = getString(R.string.transitionNamePocketSubtitle) + this
            binding.etvAccount.transitionName = getString(R.string.transitionNameSynoDex) + this
            binding.tvAccountTitle.transitionName = getString(R.string.transitionNamePocketName) + this
            binding.mlAccounts.transitionName = getString(R.string.transitionNamePocketBackground) + this
        }
    }

    private fun initializeToolbar() {
        context?.apply {
            binding.toolbar.apply {
                setToolbarBackgroundColor(getColorCompat(R.color.transparent))
                setTitleColor(getColorCompat(R.color.white))
                setNavigationOnClickListener {
                    viewModel.onBackClicked()
                }
            }
        }
    }

    private fun initializeListeners() {
        binding.pmbWithdraw.setOnClickListener {
            viewModel.onWithdrawClicked()
        }
    }

    private fun initializeAdapter() {
        binding.vpCashbackPocket.adapter =
            CashbackPocketPagerAdapter(this, args.pocket)

        // Tab titles come from the pager adapter; the as? cast leaves a tab untitled if the
        // adapter is not a CashbackPocketPagerAdapter.
        TabLayoutMediator(binding.tlCashbackPocket, binding.vpCashbackPocket) { tab, position ->
            val adapter = binding.vpCashbackPocket.adapter as? CashbackPocketPagerAdapter
            tab.text = adapter?.getTitle(binding.vpCashbackPocket.context, position)
        }.attach()
    }

    /**
     * Reward taps reported through the tracker listener go to the view model instead of navigating
     * directly, so navigation is driven only by handleNavigation.
     */
    override fun onCashbackRewardsClicked(cashbackRewards: CashbackRewards) {
        viewModel.onCashbackRewardsClicked(cashbackRewards)
    }

    private fun initializeViewModel() {
        // Observing with viewLifecycleOwner ties each subscription to the view, so no callback
        // touches binding after the view is destroyed.
        viewModel.pocketViewStatusLiveData.observe(viewLifecycleOwner) { handlePocketViewStatus(it) }

        viewModel.navigation.observe(viewLifecycleOwner) { handleNavigation(it) }

        viewModel.viewStatus.observe(viewLifecycleOwner) { handleViewStatus(it) }
    }

    private fun handleViewStatus(viewStatus: CashbackPocketViewStatus) {
        // Only WithdrawalSnackBarError changes the UI; any other status is ignored here.
        if (viewStatus == CashbackPocketViewStatus.WithdrawalSnackBarError) {
            showPlumSnackBarErrorToast(getString(R.string.withdrawAccountFailedKey))
        }
    }

    private fun handlePocketViewStatus(pocketViewStatus: PocketViewStatus) {
        with(pocketViewStatus.pocket) {
            binding.etvAccount.text = this.emoji
            binding.tvAccountTitle.text = this.pocketName
            // Both amounts are formatted with the locale taken from their own text view.
            binding.tvAccountAmount.text = this.pocketAmount.formatCurrency(binding.tvAccountAmount.getLocaleCompat())
            binding.tvAccountFutureAmount.text = getString(
                R.string.availableAmountKey,
                this.pocketAvailableAmount.formatCurrency(binding.tvAccountFutureAmount.getLocaleCompat()),
            )
        }

        // Resume the postponed shared element transition once the content has been laid out
        (view?.parent as? ViewGroup)?.doOnPreDraw {
            startPostponedEnterTransition()
        }

        // This runs on every pocket status emission, so the transitions are re-enabled each time
        // data is rebound.
        binding.mlAccounts.getTransition(R.id.cashback_pocket_transition).setEnable(true)
        binding.mlAccounts.getTransition(R.id.cashback_pocket_transition_no_withdraw_deposit).setEnable(true)
    }

    private fun handleNavigation(navigation: CashbackPocketNavigation) {
        when (navigation) {
            is CashbackPocketNavigation.GoBack -> navigateBack()
            is CashbackPocketNavigation.PocketWithdrawal -> navigateToPocketWithdrawal(navigation.navigationDetails)
            is CashbackPocketNavigation.CashbackTrackerDetails -> navigateToCashbackTrackerDetails(navigation.cashbackRewards)
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * Withdrawal is opened through a deep-link action rather than a Directions call, with the
     * details packed into a WithdrawAccountFragmentArgs bundle.
     */
    private fun navigateToPocketWithdrawal(navigationDetails: WithdrawViewNavigationDetails) {
        requireContext().deepLinkNavigate(
            DeepLinkActions.WITHDRAW,
            WithdrawAccountFragmentArgs(navigationDetails).toBundle(),
        )
    }

    /**
     * Tracker details is reached through a generated Directions action that carries the chosen
     * rewards as its argument.
     */
    private fun navigateToCashbackTrackerDetails(cashbackRewards: CashbackRewards) {
        findNavController().navigate(
            CashbackPocketFragmentDirections.actionCashbackPocketFragmentToCashbackTrackerDetailsFragment(
                cashbackRewards,
            ),
        )
    }
}
