/*
 * Shows a bills screen whose sections are driven by the view model: a screen-state flow switches
 * between a content scroll view, an error panel and a shimmer placeholder, a monthly overview
 * LiveData fills totals, pending counts and month progress, and a bills-and-subscriptions LiveData
 * feeds three list adapters. Taps from the adapters and buttons go straight into view model
 * handlers. The view model answers with effects that the fragment turns into navigation or a
 * snackbar. All observers are attached in onViewCreated before the view model is initialized, and
 * the transactions list adapter is detached when the view is destroyed.
 */
package com.renterio.spend.ui.fragments

import adapters.BillsListAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.renterio.platform.view.BaseFragment
import com.renterio.spend.databinding.FragmentAlneNiaBinding
import com.renterio.spend.ui.models.alneNia.AlneNiaView
import com.renterio.spend.ui.viewModel.alneNia.AlneNiaViewModel
import decorations.SpaceItemDecoration
import app.resources.DimenResources
import kotlinx.coroutines.launch
import layouts.Layouts
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.renterio.app.platform.lifecycle.viewBinding

/**
 * Fragment for displaying Bills Tracker.
 */
class AlneNiaFragment : BaseFragment(Layouts.fragment_bills_tracker) {

    /**
     * Resolved through Koin's viewModel delegate, so every adapter callback and observer below
     * talks to the same instance, and it survives recreation of the view.
     */
    private val alneNiaViewModel: AlneNiaViewModel by viewModel()

    /**
     * Built lazily on first use, which is the first Content emission of the bills state; as a
     * fragment field it outlives any single view.
     */
    private val offersAdapter by lazy {
        OffersAdapter()
    }

    /**
     * Tile clicks are forwarded as a method reference, so the adapter calls the view model handler
     * directly with whatever arguments it passes.
     */
    private val billTileAdapter by lazy {
        BillTilesAdapter(
            onBillTileClicked = alneNiaViewModel::onBillTileClicked
        )
    }

    /**
     * Each list callback is wrapped in a lambda so the adapter knows only functions; category
     * selection forwards both the transaction id and the category urn by name.
     */
    private val listAdapter by lazy {
        BillsListAdapter(
            transactionClicked = {
                alneNiaViewModel.onTransactionClicked(it)
            },
            statusMarkClicked = {
                alneNiaViewModel.onStatusMarkerClicked()
            },
            selectCategories = { txnId, billsCategoryUrn ->
                alneNiaViewModel.onSelectCategoryButtonClicked(
                    txnId = txnId,
                    billsCategoryUrn = billsCategoryUrn
                )
            }
        )
    }

    private val binding by viewBinding(FragmentAlneNiaBinding::bind)

    /**
     * Wires things in a fixed order: click listeners and list setup first, then the state
     * collector and the three LiveData observers, and only after that the view model is
     * initialized.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            initUi()
            val screenState = alneNiaViewModel.screenState
            // Captured once so the collector below is bound to the lifecycle of this view
            // instance.
            val lifecycleOwner = viewLifecycleOwner
            // Collect the screen state only while the view is at least started
            lifecycleOwner.lifecycleScope.launch {
                // repeatOnLifecycle cancels the collection when the view drops below STARTED and
                // starts a fresh collect each time it returns, so visibility changes never run on
                // a stopped view.
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    screenState.collect {
                        when (it) {
                            // Each branch sets all three panels, so exactly one of content, error
                            // or loading is visible whatever the previous state was.
                            AlneNiaView.State.Data -> {
                                binding.nsvAlneNia.visibility = View.VISIBLE
                                binding.genericErrorBinding.llBillsAndOffersErrorRoot.visibility = View.GONE
                                // The shimmer is stopped as well as hidden, so its animation does
                                // not keep running off screen.
                                binding.loadingBinding.sflRoot.stopShimmer()
                                binding.loadingBinding.sflRoot.visibility = View.GONE
                            }

                            AlneNiaView.State.Error -> {
                                binding.nsvAlneNia.visibility = View.GONE
                                binding.genericErrorBinding.llBillsAndOffersErrorRoot.visibility = View.VISIBLE
                                binding.loadingBinding.sflRoot.stopShimmer()
                                binding.loadingBinding.sflRoot.visibility = View.GONE
                            }

                            AlneNiaView.State.Loading -> {
                                binding.nsvAlneNia.visibility = View.GONE
                                binding.genericErrorBinding.llBillsAndOffersErrorRoot.visibility = View.GONE
                                binding.loadingBinding.sflRoot.startShimmer()
                                binding.loadingBinding.sflRoot.visibility = View.VISIBLE
                            }

                            // A null state leaves the panels exactly as they were.
                            null -> {}
                        }
                    }
                }
            }

            // A LiveData observer tied to viewLifecycleOwner gets updates only while the view is
            // active and is removed together with the view.
            alneNiaViewModel.monthlyOverviewState.observe(viewLifecycleOwner) {
                when (it) {
                    is MonthlyOverviewState.Content -> {
                        monthlyOverviewBinding.monthlyOverviewLayout.visibility = View.VISIBLE
                        monthlyOverviewBinding.llMonthlyOverviewErrorRoot.visibility = View.GONE
                        monthlyOverviewBinding.monthlyOverviewLoadingLayout
                            .monthlyOverviewLoadingRoot.visibility = View.GONE
                        monthlyOverviewBinding.monthlyOverviewLoadingLayout
                            .monthlyOverviewLoadingRoot.stopShimmer()

                        monthlyOverviewBinding.tvTotalDue.text =
                            it.totalAmountDue.toPrettyCash(limitAmount = false)
                        // A count of zero or less hides the line; otherwise the number is joined
                        // straight to the label text, so 3 gives "3" followed by the
                        // bill_s_pending string, with no separator added here.
                        if (it.billsPendingCount > 0) {
                            monthlyOverviewBinding.tvBillsPending.text =
                                it.billsPendingCount.toString().plus(getString(Labels.bill_s_pending))
                            monthlyOverviewBinding.tvBillsPending.visibility = View.VISIBLE
                        } else {
                            monthlyOverviewBinding.tvBillsPending.visibility = View.GONE
                        }
                        // Same rule as the bills line, applied to the subscriptions count.
                        if (it.subscriptionsPendingCount > 0) {
                            monthlyOverviewBinding.tvSubscriptionsPending.text =
                                it.subscriptionsPendingCount.toString()
                                    .plus(getString(Labels.subscription_s_pending))
                            monthlyOverviewBinding.tvSubscriptionsPending.visibility = View.VISIBLE
                        } else {
                            monthlyOverviewBinding.tvSubscriptionsPending.visibility = View.GONE
                        }
                        monthlyOverviewBinding.separator.visibility = View.VISIBLE

                        monthlyOverviewBinding.tvPaidThisMonth.text =
                            it.totalAmountPaid.toPrettyCash(
                                limitAmount = false
                            )

                        // monthCompletePercentage is treated as a fraction, scaled by 100 and
                        // truncated: 0.375 gives 37.5, so the bar and label show 37.
                        monthlyOverviewBinding.progressBar.progress =
                            (it.monthCompletePercentage.toFloat() * 100).toInt()
                        // The label is formatted from the same scaled figure as the progress.
                        monthlyOverviewBinding.tvPercentageCompletion.text =
                            getString(Labels.dot_label_s, (it.monthCompletePercentage.toFloat() * 100).toInt())

                        // When showDaysLeftInAMonth is false, daysLeftInTheMonth is ignored and a
                        // fixed all-cleared message is shown instead.
                        if (it.showDaysLeftInAMonth) {
                            monthlyOverviewBinding.tvMonthlyOverviewInsight.text =
                                getString(
                                    Labels.you_still_have_dot_padded_label_s_to_clear_the_house,
                                    it.daysLeftInTheMonth
                                )
                        } else {
                            monthlyOverviewBinding.tvMonthlyOverviewInsight.text =
                                getString(Labels.every_bill_cleared_s)
                        }
                    }

                    // Error and Loading both hide the overview content; only Loading runs the
                    // shimmer, while Content and Error stop it.
                    MonthlyOverviewState.Error -> {
                        monthlyOverviewBinding.monthlyOverviewLayout.visibility = View.GONE
                        monthlyOverviewBinding.llMonthlyOverviewErrorRoot.visibility = View.VISIBLE
                        monthlyOverviewBinding.monthlyOverviewLoadingLayout
                            .monthlyOverviewLoadingRoot.visibility = View.GONE
                        monthlyOverviewBinding.monthlyOverviewLoadingLayout
                            .monthlyOverviewLoadingRoot.stopShimmer()
                    }

                    MonthlyOverviewState.Loading -> {
                        monthlyOverviewBinding.monthlyOverviewLayout.visibility = View.GONE
                        monthlyOverviewBinding.llMonthlyOverviewErrorRoot.visibility = View.GONE
                        monthlyOverviewBinding.monthlyOverviewLoadingLayout
                            .monthlyOverviewLoadingRoot.visibility = View.VISIBLE
                        monthlyOverviewBinding.monthlyOverviewLoadingLayout
                            .monthlyOverviewLoadingRoot.startShimmer()
                    }
                }
            }

            // Only Content is handled; every other state leaves the tiles, list and offers
            // untouched.
            alneNiaViewModel.billsAndSubscriptionsState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is AlneNiaBillsAndSubscriptionState.Content -> {
                        binding.billsTile.visibility = View.VISIBLE
                        // The transactions come from the view model's transactionList value read
                        // at this moment, not from the state object, so this list is refreshed
                        // only when a Content state is emitted.
                        listAdapter.update(items = alneNiaViewModel.transactionList.value)
                        billTileAdapter.update(items = state.billTiles)
                        offersAdapter.update(items = state.offers)
                    }

                    else -> {}
                }
            }

            // Each effect is mapped to a one-off action; effect types not listed are ignored.
            alneNiaViewModel.effects.observe(viewLifecycleOwner) {
                when (it) {
                    is AlneNiaEffect.NavigateToEditRegular -> {
                        navigateToEditRegular(it)
                    }

                    is AlneNiaEffect.NavigateToRegularsList -> {
                        navigateToRegularsList()
                    }

                    is AlneNiaEffect.ShowSnackBar -> {
                        // The effect carries a string resource id, resolved here before the
                        // snackbar is shown.
                        showSnackBar(getString(it.message))
                    }

                    else -> {}
                }
            }
            // Called last, once the collector and every observer are in place.
            alneNiaViewModel.initialize()
        }
    }

    /**
     * Runs once per view: button listeners, the transactions adapter and row spacing.
     */
    private fun FragmentAlneNiaBinding.initUi() {
        this.noRegularsBinding.addRegularButton.setOnClickListener {
            alneNiaViewModel.onAddRegularClicked()
        }
        this.seeAllLabel.setOnClickListener {
            alneNiaViewModel.onSeeAllRegularsClicked()
        }
        this.transactionsList.adapter = listAdapter
        // The RecyclerView is held in a local, so the destroy callback touches that view directly
        // instead of going back through binding.
        val transactionsList = this.transactionsList
        // The adapter belongs to the fragment and outlives the view, so it is detached from this
        // RecyclerView when the view lifecycle reaches ON_DESTROY.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) transactionsList.adapter = null
        })
        // getDimension returns pixels as a float and toInt truncates, so a value of 42.75 becomes
        // 42.
        this.transactionsList.addItemDecoration(
            SpaceItemDecoration(
                columns = 0,
                spacing = this.transactionsList.resources.getDimension(DimenResources.dim_16).toInt(),
                verticalSpacing = this.transactionsList.resources.getDimension(DimenResources.dim_4).toInt(),
            )
        )
    }

    /**
     * The lazy delegate calls the inject object on first access, here the next line, which looks
     * up a Navigator with no qualifier or parameters; the edit screen then opens for the effect's
     * regular id and display type, not as root and single-top.
     */
    private fun navigateToEditRegular(effect: AlneNiaEffect.NavigateToEditRegular) {
        val navigator by lazy(NavigateToEditRegularInject(this, null, null))
        navigator.edit(
            upcomingQuery = UpcomingQuery(
                updateId = effect.regularId,
                updateType = effect.displayType
            ),
            asRoot = false,
            launchSingleTop = true
        )
    }

    /**
     * Same lookup as for editing, then opens the regulars list, not as root and single-top.
     */
    private fun navigateToRegularsList() {
        val navigator by lazy(NavigateToRegularsListInject(this, null, null))
        navigator.regulars(
            asRoot = false,
            launchSingleTop = true
        )
    }
}
