/*
 * Shows a searchable list of merchants and hands the chosen merchant's id back to the previous
 * screen. The toolbar gets a search view plus back and search listeners, then three coroutines
 * collect from the view model while the view is at least STARTED: one toggles the loading, list
 * and not-supported views, one feeds the merchant list to the adapter, and one acts on navigation
 * events. Adapter clicks go to the view model's onMerchantSelected, and a BackToMerchants event
 * posts a fragment result and navigates up.
 */
package com.renterio.savers_impl.ui.naughty

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.ui.util.hideKeyboardInActivity
import com.renterio.platform.view.BaseFragment
import com.renterio.savers_impl.R
import app.ui.binding.AssetsSection
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.renterio.app.platform.lifecycle.viewBinding

class SearchMerchantFragment : BaseFragment(R.layout.fragment_search_merchant) {

    val viewModel: MerchantSearchViewModel by viewModel()
    private val binding: AssetsSection by viewBinding(AssetsSection::bind)
    /**
     * Lazy, so the adapter is built on the first list emission, and its clicks always go to this
     * fragment's view model.
     */
    private val merchantsAdapter: MerchantAdapter by lazy {
        MerchantAdapter(clickListener = viewModel::onMerchantSelected)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.toolbar) {
            showSearchView()
            setNavigationOnClickListener(SearchMerchantClickListener(this@SearchMerchantFragment))
            setToolbarListener(SearchListener(this@SearchMerchantFragment))
        }
        val stateOwner = viewLifecycleOwner
        // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts it
        // on return, so views are never touched while stopped.
        stateOwner.lifecycleScope.launch {
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    with(binding) {
                        cpiLoading.isVisible = it.isLoading
                        // The list hides while loading. The not-supported view follows its own
                        // flag, independent of loading.
                        rvMerchants.isVisible = !it.isLoading
                        pstNotSupported.isVisible = it.merchantNotFount
                    }
                }
            }
        }
        val merchantList = viewModel.uiState.map { it.merchantList }
        val listOwner = viewLifecycleOwner
        listOwner.lifecycleScope.launch {
            listOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // only redraw the list when it actually changed
                merchantList.distinctUntilChanged().collect {
                    // The same adapter instance is attached on each emission before the new list
                    // is submitted.
                    binding.rvMerchants.adapter = merchantsAdapter
                    merchantsAdapter.submitList(it)
                }
            }
        }
        val eventsOwner = viewLifecycleOwner
        eventsOwner.lifecycleScope.launch {
            eventsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiEvent.collect {
                    when (it) {
                        is NavigationEvent.Navigation.BackToMerchants -> {
                            // Any listener registered on the parent fragment manager under this
                            // request key receives the merchant id under naughty_merchant_id.
                            parentFragmentManager.setFragmentResult(
                                "naughty_merchant_search",
                                bundleOf("naughty_merchant_id" to it.merchantId)
                            )
                            activity?.hideKeyboardInActivity()
                            findNavController().navigateUp()
                        }
                        NavigationEvent.Navigation.Close -> {
                            activity?.hideKeyboardInActivity()
                            findNavController().navigateUp()
                        }
                    }
                }
            }
        }
        // This runs on every view creation, after the collectors are launched, so a rebuilt view
        // requests the merchants again.
        viewModel.getMerchants()
    }
}
