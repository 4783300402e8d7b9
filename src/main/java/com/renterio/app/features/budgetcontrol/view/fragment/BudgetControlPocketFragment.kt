/*
 * Shows one budget-control pocket, with its balance, interest line, withdraw-notice badge and
 * activity feed, all driven by a view model created for the account id passed in the navigation
 * arguments. onViewCreated sets up the toolbar, subscribes to four view model streams and only
 * then calls initialize(). Pocket details recolor the toolbar, header and status bar and attach
 * the button listeners. Feed states fill or empty the list. Navigation and effect events are
 * turned into nav-controller calls or an error snackbar. Toolbar back and system back both go
 * through viewModel.onBackClicked() rather than popping directly.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.renterio.app.R
import com.renterio.app.databinding.FragmentBudgetControlPocketBinding
import com.renterio.app.extensions.updateStatusBarAttr
import com.renterio.app.extensions.updateStatusBarColor
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlPocketEffect
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlPocketNavigation
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlPocketViewModel
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositMode
import com.renterio.app.features.depositwithdraw.view.models.withdraw.WithdrawViewNavigationDetails
import com.renterio.app.features.savings.models.Feed
import com.renterio.app.features.savings.models.InterestProduct
import com.renterio.app.features.savings.view.models.FeedState
import com.renterio.app.features.savings.view.models.MoreInfoViewState
import com.renterio.app.features.savings.view.models.PocketViewStatus
import com.renterio.app.features.savings.view.recyclerviews.FeedRecyclerViewAdapter
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.app.platform.lifecycle.BaseActivity
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getColorCompat
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.visible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BudgetControlPocketFragment :
    BaseFragment(R.layout.fragment_budget_control_pocket) {

    /**
     * Both delegates are lazy, so args is resolved on first access to viewModel (in
     * onViewCreated), even though it is declared below; the account id becomes a Koin parameter
     * for the view model.
     */
    private val viewModel: BudgetControlPocketViewModel by viewModel { parametersOf(args.accountId) }
    private val args by navArgs<BudgetControlPocketFragmentArgs>()

    private val binding by viewBinding(FragmentBudgetControlPocketBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar first gets a neutral info color; handleAccountDetails later replaces the
        // background with the pocket's own themed color.
        initializeToolbar()
        initializeViewModel()

        initializeBackPressCallback {
            viewModel.onBackClicked()
        }

        initializeRecyclerView()
    }


    private fun initializeToolbar() = with(binding) {
        // Skipped entirely when the fragment has no context, so neither the colors nor the
        // navigation listener are set in that case.
        context?.run {
            toolbar.apply {
                setToolbarBackgroundColor(getColorCompat(R.color.info_light))
                setTitleColor(getColorCompat(R.color.white))
                setNavigationOnClickListener {
                    viewModel.onBackClicked()
                }
            }
            activity?.updateStatusBarAttr(R.attr.savingsColor)
        }
    }


    private fun initializeViewModel() = with(viewModel) {
        singlePocket.observe(viewLifecycleOwner) {
            handleAccountDetails(it)
        }
        feedLiveData.observe(viewLifecycleOwner) {
            renderFeed(it)
        }
        navigation.observe(viewLifecycleOwner) {
            handleNavigation(it)
        }
        viewEffect.observe(viewLifecycleOwner) {
            handleViewEffect(it)
        }
        // Every observer is registered before initialize() runs, so whatever the view model posts
        // while starting up already has a handler.
        initialize()
    }

    private fun handleAccountDetails(pocketViewStatus: PocketViewStatus) = with(pocketViewStatus) {
        val pocket = this.pocket
        (activity as? BaseActivity)?.run {
            setPocketUI(this, pocket, this@with.interestProduct)
            changeToolbarUI(this, pocket)
            updateStatusBarColor(this.getThemedColor(pocket.colorAttr))
        }
        // Runs on every pocket emission; each call replaces the previous click listener, so taps
        // never fire twice. The buttons do nothing until the first pocket arrives.
        initializeListeners()
    }

    private fun initializeListeners() {
        binding.pmbWithdraw.setOnClickListener {
            viewModel.onWithdrawClicked()
        }

        binding.pmbMoreInfo.setOnClickListener {
            viewModel.onMoreInfoClicked()
        }
    }

    private fun setPocketUI(
        context: Context,
        pocket: Pocket,
        interestProduct: InterestProduct?,
    ) = with(binding) {
        mlAccounts.run {
            setBackgroundColor(context.getThemedColor(pocket.colorAttr))
        }
        etvAccount.text = pocket.emoji
        tvAccountTitle.text = pocket.pocketName

        tvAccountAmount.text = pocket.pocketAmount.formatCurrency(tvAccountAmount.getLocaleCompat())
        setInterest(pocket, interestProduct)
        setWithdrawBadge(pocket, interestProduct)
    }

    private fun setInterest(pocket: Pocket, interestProduct: InterestProduct?) = with(binding) {
        // The interest product may be null, in which case the string receives a null rate
        // percentage alongside the formatted available amount.
        tvAccountFutureAmount.text = getString(
            R.string.interestAvailableAmountKey,
            pocket.pocketAvailableAmount.formatCurrency(
                tvWithdrawLabel.getLocaleCompat()
            ),
            interestProduct?.ratePercentage
        )
    }

    private fun setWithdrawBadge(pocket: Pocket, interestProduct: InterestProduct?) = with(binding) {
        // With no interest product the notice is computed for 0 days. The label is hidden whenever
        // the returned text is blank, so an empty notice takes no space.
        pocket.getWithdrawNotice(tvWithdrawLabel.resources, interestProduct?.noticeDays ?: 0).run {
            tvWithdrawLabel.text = this
            tvWithdrawLabel.visibility = if (tvWithdrawLabel.text.isBlank()) View.GONE else View.VISIBLE
        }
    }

    private fun changeToolbarUI(context: Context, pocket: Pocket) = with(binding) {
        toolbar.run {
            setToolbarBackgroundColor(context.getThemedColor(pocket.colorAttr))
        }
    }

    private fun renderFeed(state: FeedState) = with(state) {
        // An empty feed shows the no-data view and hides the placeholders, but it does not hide a
        // list that an earlier non-empty state made visible.
        if (feedList.isEmpty()) {
            showEmptyListUI()
        } else {
            attachAdapter(feedList, pocketColor)
        }
    }

    private fun showEmptyListUI() = with(binding) {
        llNoData.visible()
        llPlaceholders.gone()
    }

    private fun attachAdapter(
        feedList: List<Feed>,
        colorAttr: Int,
    ) = with(binding) {
        // Both the loading placeholders and the no-data view are hidden before the list is shown.
        // Each feed state builds a new adapter rather than updating the existing one.
        llPlaceholders.gone()
        llNoData.gone()
        rvSavingsData.apply {
            adapter = FeedRecyclerViewAdapter(
                feedList = feedList,
                colorAttr = colorAttr,
            ) { _: String ->
                // Item clicks are ignored on this screen
            }
            visible()
        }
    }

    private fun initializeRecyclerView() {
        // Only the layout manager is set here; the adapter is attached later, when the first
        // non-empty feed state arrives.
        attachLayoutManager()
    }

    private fun attachLayoutManager() = with(binding) {
        // Inside with(binding), context resolves to the fragment's context, because the binding
        // has no context of its own.
        rvSavingsData.layoutManager = LinearLayoutManager(context).apply {
            isSmoothScrollbarEnabled = true
        }
    }

    private fun handleNavigation(nav: BudgetControlPocketNavigation) {
        // Navigation types not listed here are ignored.
        when (nav) {
            is BudgetControlPocketNavigation.MoreInfo -> navigateToMoreInfo(nav.viewState)
            is BudgetControlPocketNavigation.BudgetControlWithdrawalIntro -> navigateToBudgetControlWithdrawalIntro(
                accountId = nav.accountId
            )
            is BudgetControlPocketNavigation.GoBack -> navigateBack()
            else -> Unit
        }
    }

    private fun navigateToMoreInfo(viewState: MoreInfoViewState) {
        findNavController().navigate(
            BudgetControlPocketFragmentDirections.toAccountMoreInfo(
                pocketInfo = viewState
            )
        )
    }

    private fun navigateToBudgetControlWithdrawalIntro(accountId: String) {
        // Opens the withdrawal intro flow in BUDGET_CONTROL mode for the account id carried by the
        // navigation event.
        findNavController().navigate(
            BudgetControlPocketFragmentDirections.toNavGraphBudgetControlWithdrawIntro(
                navigationDetails = WithdrawViewNavigationDetails(
                    accountID = accountId,
                    mode = WithdrawDepositMode.BUDGET_CONTROL
                )
            )
        )
    }

    private fun navigateBack() {
        // Reached only after the view model emits GoBack, so the view model decides whether back
        // actually leaves this screen.
        findNavController().popBackStack()
    }


    private fun handleViewEffect(viewEffect: BudgetControlPocketEffect) {
        // Only a failed withdraw produces visible feedback; any other effect is dropped.
        when (viewEffect) {
            BudgetControlPocketEffect.WithdrawAccountFail -> {
                showPlumSnackBarErrorToast(
                    getString(R.string.withdrawAccountFailedKey)
                )
            }
            else -> Unit
        }
    }
}
