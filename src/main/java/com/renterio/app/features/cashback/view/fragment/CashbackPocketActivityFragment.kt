/*
 * Shows a cashback pocket's activity feed as a list. newInstance stores the pocket in the fragment
 * arguments, and the view model receives it when first built. onViewCreated tints the status bar,
 * observes the view model's feed and navigation LiveData, sends back presses to the view model and
 * sets the list's layout manager. An empty feed reveals the no-data layout; a non-empty one gets a
 * new adapter and shows the list, and both hide the placeholders. A GoBack event pops the
 * navigation back stack.
 */
package com.renterio.app.features.cashback.view.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.renterio.app.R
import com.renterio.app.databinding.FragmentCashbackPocketActivityBinding
import com.renterio.app.extensions.updateStatusBarAttr
import com.renterio.app.features.cashback.view.model.CashbackPocketActivityNavigation
import com.renterio.app.features.cashback.view.recyclerviews.CashbackPocketActivityAdapter
import com.renterio.app.features.cashback.view.viewmodels.CashbackPocketActivityViewModel
import com.renterio.app.features.savings.models.Feed
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.visible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CashbackPocketActivityFragment : BaseFragment(R.layout.fragment_cashback_pocket_activity) {

    /**
     * Koin passes the pocket, kept in the arguments, into the view model's constructor. The view
     * model is built lazily, on its first use in onViewCreated.
     */
    private val viewModel: CashbackPocketActivityViewModel by viewModel {
        parametersOf(
            requireArguments().getSerializable(KEY_POCKET) as Pocket,
        )
    }
    private val binding: FragmentCashbackPocketActivityBinding by viewBinding(
        FragmentCashbackPocketActivityBinding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.updateStatusBarAttr(R.attr.cashBackColor)
        initializeViewModel()
        // The fragment does not leave on back press itself; the view model answers through
        // navigation, which handleNavigation turns into a pop.
        initializeBackPressCallback {
            viewModel.onBackClicked()
        }
        // LiveData delivers values only once the view lifecycle is at least STARTED, after
        // onViewCreated returns, so the layout manager is set before attachAdapter can run.
        initializeRecyclerView()
    }

    private fun initializeViewModel() {
        // Observing with viewLifecycleOwner ties each subscription to the view, which is destroyed
        // while the fragment itself may stay on the back stack.
        viewModel.feedListLiveData.observe(viewLifecycleOwner, Observer {
            handleFeedList(it)
        })

        viewModel.navigation.observe(viewLifecycleOwner, Observer {
            handleNavigation(it)
        })
    }

    private fun handleFeedList(feedList: List<Feed>) {
        if (feedList.isEmpty()) showEmptyListUI()
        else if (feedList.isNotEmpty()) attachAdapter(feedList)
    }

    private fun showEmptyListUI() {
        binding.llNoData.visible()
        binding.llPlaceholders.gone()
    }

    private fun attachAdapter(feedList: List<Feed>) {
        binding.llPlaceholders.gone()
        // Each non-empty emission builds a fresh adapter, replacing the list's contents wholesale.
        val cashbackPocketActivityAdapter =  CashbackPocketActivityAdapter(feedList)
        binding.rvCashbackPocketActivity.adapter = cashbackPocketActivityAdapter
        binding.rvCashbackPocketActivity.visible()
    }

    private fun initializeRecyclerView() {
        attachLayoutManager()
    }

    private fun attachLayoutManager() {
        binding.rvCashbackPocketActivity.layoutManager = LinearLayoutManager(context).apply {
            isSmoothScrollbarEnabled = true
        }
    }

    private fun handleNavigation(navigation: CashbackPocketActivityNavigation) {
        when(navigation) {
            is CashbackPocketActivityNavigation.GoBack -> navigateBack()
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    companion object {
        /**
         * The same key is written by newInstance and read by the view model's parameter lookup.
         */
        private const val KEY_POCKET = "pocket"

        /**
         * Without this factory there are no arguments, and requireArguments throws when the view
         * model is first built.
         */
        fun newInstance(pocket: Pocket) = CashbackPocketActivityFragment().apply {
            arguments = bundleOf(KEY_POCKET to pocket)
        }
    }
}
