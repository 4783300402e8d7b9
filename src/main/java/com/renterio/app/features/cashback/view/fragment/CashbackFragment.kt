/*
 * Drives the cashback screen: a horizontally paging carousel, a list of categories, and the offers
 * for the selected category, all filled from the view model's LiveData streams. onViewCreated sets
 * up back handling and the toolbar shadow first, then subscribes every observer to the view
 * lifecycle. The selected-category highlight depends on arrival order: it only works if a
 * categories list has already installed its adapter before a CashbackView arrives. Taps on
 * carousel items, categories and offers go back into the view model, which answers with
 * CashbackNavigation events that this fragment turns into navigation actions.
 */
package com.renterio.app.features.cashback.view.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.renterio.analytics.events.CashbackSourceType
import com.renterio.app.R
import com.renterio.app.databinding.FragmentCashbackBinding
import com.renterio.app.features.cashback.model.Offer
import com.renterio.app.features.cashback.view.model.CashbackCarouselView
import com.renterio.app.features.cashback.view.model.CashbackNavigation
import com.renterio.app.features.cashback.view.model.CashbackView
import com.renterio.app.features.cashback.view.recyclerviews.CashbackCarouselAdapter
import com.renterio.app.features.cashback.view.recyclerviews.CashbackCategoryAdapter
import com.renterio.app.features.cashback.view.recyclerviews.CashbackOffersAdapter
import com.renterio.app.features.cashback.view.viewmodels.CashbackViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getHorizontalLayoutManager
import com.renterio.ui.utils.getSmoothVerticalLayoutManager
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.visible
import org.koin.androidx.viewmodel.ext.android.viewModel

class CashbackFragment :
    BaseFragment(R.layout.fragment_cashback) {
    private val viewModel: CashbackViewModel by viewModel()
    private val binding by viewBinding(FragmentCashbackBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press always navigates to the home destination instead of leaving this screen some
        // other way.
        initializeBackPressCallback { backPressedAction() }
        initializeListeners()
        // Observers are registered last, so every handler can rely on the binding and the
        // listeners already being set up.
        initializeViewModel()
    }

    private fun backPressedAction() {
        findNavController().navigate(R.id.home)
    }

    private fun initializeListeners() {
        initializeScrollListener()
    }

    private fun initializeScrollListener() {
        // The toolbar shadow reacts to the scroll position of the nested scroll view that holds
        // all sections.
        binding.toolbar.setupShadowOnToolbarOnScroll(binding.nsvContent)
    }

    private fun initializeViewModel() {
        viewModel.cashbackCarouselViewListLiveData.observe(
            viewLifecycleOwner,
            ::handleCashbackCarouselViewList,
        )
        viewModel.cashbackCategoriesLiveData.observe(
            viewLifecycleOwner,
            ::handleCashbackCategories,
        )
        viewModel.cashbackViewLiveData.observe(viewLifecycleOwner, ::handleCashbackView)
        viewModel.navigation.observe(viewLifecycleOwner, ::handleNavigation)
    }

    private fun handleCashbackCarouselViewList(carouselViewList: List<CashbackCarouselView>) {
        // An empty list hides the whole carousel group, but the adapter below is still set with
        // that empty list.
        binding.groupCashbackCarousel.isVisible = carouselViewList.isNotEmpty()
        binding.rvCashbackCarousel.run {
            // The layout manager is rebuilt on every emission of the carousel list.
            layoutManager = getHorizontalLayoutManager(context, 0.95f)
            val snapHelper =
                object : PagerSnapHelper() {
                    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
                        val snapView = super.findSnapView(layoutManager)
                        return if(snapView == null) return null
                        else snapView
                    }
                }
            // Attach only once; a RecyclerView accepts a single fling listener
            if(onFlingListener == null){
                // On later emissions the listener is already set, so the snap helper built above
                // is simply dropped.
                snapHelper.attachToRecyclerView(this)
            }
            // Each emission installs a new adapter; item clicks go straight to the view model.
            adapter =
                CashbackCarouselAdapter(
                    list = carouselViewList,
                    viewModel::onCashbackCarouselClicked,
                )
        }
    }

    private fun handleCashbackCategories(categories: List<String>) {
        binding.rvCashbackCategories.adapter =
            CashbackCategoryAdapter(
                list = categories,
                viewModel::onCategorySelected,
            )
        // Receiving categories ends the loading state: the placeholders go away and the offers
        // group appears, even when the list is empty.
        binding.pspPlaceholders.gone()
        binding.groupOffers.visible()
    }

    private fun handleCashbackView(view: CashbackView) {
        updatedSelectedCashbackCategory(view)
        showCategoryOffers(view)
    }

    private fun updatedSelectedCashbackCategory(view: CashbackView) {
        // This is the adapter installed by handleCashbackCategories. If no categories have arrived
        // yet, the safe cast yields null and the selection update is skipped without error.
        val adapter = binding.rvCashbackCategories.adapter
        (adapter as? CashbackCategoryAdapter)?.selected(
            view = view.selectedCategory,
        )
    }

    private fun showCategoryOffers(view: CashbackView) {
        // When there are no offers, the no-offers group is shown and the list is hidden. Any
        // earlier adapter stays attached while the list is hidden.
        if (view.offers.isEmpty()) {
            binding.groupNoOffers.visible()
            binding.rvCashbackOffers.gone()
        } else {
            binding.groupNoOffers.gone()
            binding.rvCashbackOffers.visible()
            binding.rvCashbackOffers.run {
                // Each non-empty CashbackView rebuilds both the layout manager and the adapter.
                layoutManager = getSmoothVerticalLayoutManager(context)
                adapter =
                    CashbackOffersAdapter(
                        offers = view.offers,
                        viewModel::onCashbackOfferSelected,
                    )
            }
        }
    }

    private fun handleNavigation(navigation: CashbackNavigation) {
        // Each navigation event maps to exactly one destination. Offer details also pass along the
        // cashback flag and the source type.
        when (navigation) {
            is CashbackNavigation.OfferDetails -> {
                navigateToOfferDetails(
                    navigation.offer,
                    navigation.isCashbackEnabled,
                    navigation.cashbackSourceType,
                )
            }
            is CashbackNavigation.CashbackIntro -> navigateToCashbackIntro()
        }
    }

    private fun navigateToOfferDetails(
        offer: Offer,
        isCashbackEnabled: Boolean,
        cashbackSourceType: CashbackSourceType,
    ) {
        // The generated directions object bundles the offer, the flag and the source type as
        // arguments for the details screen.
        findNavController().navigate(
            CashbackFragmentDirections.actionCashbackFragmentToCashbackOfferDetailsFragment(
                offer = offer,
                isCashbackEnabled = isCashbackEnabled,
                cashbackSourceType = cashbackSourceType,
            ),
        )
    }

    private fun navigateToCashbackIntro() {
        findNavController().navigate(CashbackFragmentDirections.actionCashbackFragmentToCashbackIntroFragment())
    }
}
