/*
 * Shows a list of investment funds, sends user actions to ExploreMyFundsViewModel and carries out
 * the navigation the view model asks for. onViewCreated sets up the toolbar buttons and the scroll
 * shadow, registers the observers and only then calls initialize() on the view model. Each product
 * list the view model emits replaces the whole RecyclerView adapter. Back, sort and product taps
 * go to the view model, which answers with NavigationAction values that handleNavigationAction
 * turns into a pop, a bottom sheet or a move to the details screen.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import android.os.Bundle
import android.view.View

import com.renterio.app.R
import com.renterio.app.databinding.FragmentExploreMyFundsBinding
import com.renterio.app.features.investments.view.model.ExploreMyFundsView
import com.renterio.app.features.investments.view.model.SortFundsOptionView
import com.renterio.app.features.investments.view.recyclerviews.ExploreMyFundsAdapter
import com.renterio.app.features.investments.view.viewmodel.nativeflow.ExploreMyFundsViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.toolbar.PlumToolbarRightButtonListener
import com.renterio.ui.utils.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel

import unnamed.SortFundsBottomSheet

class ExploreMyFundsFragment : BaseFragment(R.layout.fragment_explore_my_funds) {

    private val binding by viewBinding { FragmentExploreMyFundsBinding.bind(it) }
    private val viewModel: ExploreMyFundsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initializeScrollListener()
        initializeViewModel()
    }

    private fun initializeToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener { viewModel.onBackPressed() }
            setRightClickToolbarListener(PlumToolbarRightButtonListener {
                viewModel.onSortByPressed()
            })
        }
    }

    private fun initializeScrollListener() {
        setupShadowOnToolbarOnScroll(binding.toolbar, binding.nsvExploreMyFunds)
    }

    /**
     * Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
     * are registered again when a new view is created.
     */
    private fun initializeViewModel() {
        viewModel.apply {
            exploreMyFundsNavigationAction.observe(viewLifecycleOwner) { action ->
                handleNavigationAction(action)
            }
            investmentProductListLiveData.observe(viewLifecycleOwner) { investmentProductsViews ->
                handleInvestmentProductsViews(investmentProductsViews)
            }
            initialize()
        }
    }

    private fun handleInvestmentProductsViews(investmentProductViews: List<ExploreMyFundsView.InvestmentProductView>) {
        // A new adapter is built for every emitted list instead of updating the old one, so a
        // re-sorted list is shown by replacing the adapter; the row-tap callback goes back to the
        // view model rather than navigating here.
        binding.rvInvestmentFunds.adapter = ExploreMyFundsAdapter(investmentProductViews) { investmentProduct ->
            viewModel.onInvestmentProductSelected(investmentProduct)
        }
    }

    private fun handleNavigationAction(navigationAction: ExploreMyFundsView.NavigationAction) {
        // The fragment does not navigate on its own: a back press, a sort tap or a product tap
        // only takes effect once the view model sends the matching action back.
        when (navigationAction) {
            is ExploreMyFundsView.NavigationAction.GoBack -> {
                findNavController().popBackStack()
            }

            is ExploreMyFundsView.NavigationAction.OpenSortFundsBottomSheet -> {
                openSortingBottomSheet()
            }

            is ExploreMyFundsView.NavigationAction.NavigateToInvestmentProductDetails -> {
                navigateToInvestmentProductDetails(navigationAction.productId)
            }
        }
    }

    private fun openSortingBottomSheet() {
        // A new sheet is created on each sort request; the option the user picks goes to the view
        // model, which is expected to publish a re-sorted list.
        SortFundsBottomSheet(binding.root.context).apply {
            onSortingOptionSelected { sortingOption: SortFundsOptionView ->
                viewModel.onSortingOptionSelected(sortingOption)
            }
            show()
        }
    }

    private fun navigateToInvestmentProductDetails(productId: String) {
        // The productId reaches the details screen inside the arguments Bundle under the key
        // "productId".
        findNavController().navigate(
            ExploreMyFundsFragmentDirections
                .actionExploreMyFundsFragmentToInvestmentProductDetailsFragment(productId)
        )
    }
}
