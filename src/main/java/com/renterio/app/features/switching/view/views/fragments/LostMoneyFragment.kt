/*
 * Shows a lost-money screen: a formatted total amount and three vertical tile lists (common,
 * energy switching, in-progress), each fed by its own LiveData on LostMoneyViewModel.
 * onViewCreated sets up the toolbar, back press, swipe-to-refresh and the layout managers, and
 * turns the refresh spinner on. onActivityCreated then registers every observer before calling the
 * view model's initialize(). Tile taps are forwarded to the view model, which answers through its
 * navigation LiveData; handleNavigation maps each answer to a navigation destination.
 */
package com.renterio.app.features.switching.view.views.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.renterio.analytics.events.switching.loan.LoanEventOrigin
import com.renterio.app.R
import com.renterio.app.databinding.FragmentLostMoneyBinding
import com.renterio.app.features.switching.models.energy.EnergyRecommendationResponse
import com.renterio.app.features.switching.view.models.CommonLostMoneyView
import com.renterio.app.features.switching.view.models.LostMoneyStatus
import com.renterio.app.features.switching.view.models.TileView
import com.renterio.app.features.switching.view.models.TileViewType
import com.renterio.app.features.switching.view.viewmodels.LostMoneyViewModel
import com.renterio.app.features.switching.view.views.recyclerviews.TileLostMoneyRecyclerViewAdapter
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.visible
import com.renterio.utilities.Amount
import org.koin.androidx.viewmodel.ext.android.viewModel

class LostMoneyFragment : BaseFragment(R.layout.fragment_lost_money) {

    /**
     * Provided by Koin and scoped to this fragment, so it keeps its state across view recreation.
     */
    private val lostMoneyViewModel: LostMoneyViewModel by viewModel()
    /**
     * Bound to the root view inflated from fragment_lost_money, so it is usable only while the
     * fragment's view exists.
     */
    private val binding: FragmentLostMoneyBinding by viewBinding(FragmentLostMoneyBinding::bind)
    
    /**
     * The spinner is switched on in initializeRecyclerView and stays on until a status or tile
     * observer clears it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initializeListeners()
        // The system back press and the toolbar's navigation icon both run backPressedAction, so
        // both go to the home destination instead of popping the back stack.
        initializeBackPressCallback(::backPressedAction)
        initializeRecyclerView()
    }

    private fun initializeListeners() {
        initializeClickListeners()
        initializeScrollListener()
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            backPressedAction()
        }
    }

    private fun initializeClickListeners() {
        // Pulling down asks the view model to reload; the spinner keeps showing until an observer
        // turns it off.
        binding.srfLostMoney.setOnRefreshListener { setOnSwipeRefreshActions() }
    }

    private fun setOnSwipeRefreshActions() {
        lostMoneyViewModel.refreshLostMoneyScreen()
    }

    private fun initializeScrollListener() {
        setupShadowOnToolbarOnScroll(binding.toolbar, binding.nsvLostMoney)
    }

    /**
     * Observers are attached here rather than in onViewCreated; onActivityCreated runs after
     * onViewCreated, so viewLifecycleOwner and the layout managers already exist.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeLostMoneyViewModel()
    }

    private fun initializeRecyclerView() {
        // Serves as the first-load indicator, because the lists are still empty at this point.
        binding.srfLostMoney.isRefreshing = true
        attachLayoutManager()
    }

    private fun attachLayoutManager() {
        attachCommonTilesLayoutManager()
        attachSwitchingTilesLayoutManager()
        attachInProgressTilesLayoutManager()
    }

    private fun attachCommonTilesLayoutManager() {
        binding.rvCommonLostMoney.layoutManager = LinearLayoutManager(context)
    }

    private fun attachInProgressTilesLayoutManager() {
        binding.rvProgress.layoutManager = LinearLayoutManager(context)
    }

    private fun attachSwitchingTilesLayoutManager() {
        binding.rvSwitches.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Every emission builds a new adapter rather than updating the old one, so the list is
     * replaced as a whole. All three lists route taps to the same onTileClicked.
     */
    private fun attachCommonLostMoneyAdapter(list: List<TileView>) {
        binding.rvCommonLostMoney.adapter =
            TileLostMoneyRecyclerViewAdapter(
                list,
                ::onTileClicked
            )
    }

    private fun attachEnergyTileAdapter(list: List<TileView>) {
        binding.rvSwitches.adapter =
            TileLostMoneyRecyclerViewAdapter(
                list,
                ::onTileClicked
            )
    }

    private fun attachInProgressTileAdapter(list: List<TileView>) {
        binding.rvProgress.adapter =
            TileLostMoneyRecyclerViewAdapter(list,
                ::onTileClicked
            )
    }

    private fun initializeLostMoneyViewModel() {
        // Each observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed
        // and the latest value is delivered again when it becomes active.
        lostMoneyViewModel.lostMoneyStatus.observe(viewLifecycleOwner) {
            handleRecommendationStatus(it)
        }

        lostMoneyViewModel.lostMoneyDetailsLiveData.observe(viewLifecycleOwner) {
            handleLostMoneyDetails(it)
        }

        lostMoneyViewModel.energyLiveData.observe(viewLifecycleOwner) {
            handleEnergyTile(it)
        }

        lostMoneyViewModel.inProgressLiveData.observe(viewLifecycleOwner) {
            handleInProgressTiles(it)
        }
        lostMoneyViewModel.commonLostMoney.observe(viewLifecycleOwner) {
            handleCommonLostMoney(it)
        }
        lostMoneyViewModel.navigation.observe(viewLifecycleOwner) {
            handleNavigation(it)
        }

        // Called only after all six observers are attached, so whatever the view model emits on
        // start reaches this fragment.
        lostMoneyViewModel.initialize()
    }

    private fun handleRecommendationStatus(status: LostMoneyStatus) {
        // Only SUCCESS and ERROR_IN_LOSTMONEY stop the spinner; any other status leaves it
        // unchanged.
        when (status) {
            LostMoneyStatus.SUCCESS -> hideSwipeToRefreshLoading()
            LostMoneyStatus.ERROR_IN_LOSTMONEY -> hideSwipeToRefreshLoading()
            else -> {
            }
        }
    }

    private fun hideSwipeToRefreshLoading() {
        binding.srfLostMoney.isRefreshing = false
    }

    private fun handleLostMoneyDetails(lostMoneyDetails: Amount) {
        // Formatted with the TextView's locale, so the currency symbol and separators follow the
        // device settings.
        binding.tvLostMoneyAmount.text =
            lostMoneyDetails.formatCurrency(binding.tvLostMoneyAmount.getLocaleCompat())
    }

    private fun handleEnergyTile(tileList: List<TileView>) {
        // Any energy emission stops the spinner, including an empty list.
        binding.srfLostMoney.isRefreshing = false
        handleRecommendations(tileList)
        attachEnergyTileAdapter(tileList)
    }

    private fun handleInProgressTiles(tileList: List<TileView>) {
        binding.srfLostMoney.isRefreshing = false
        handleInProgressContainer(tileList)
        attachInProgressTileAdapter(tileList)
    }

    private fun handleInProgressContainer(tileList: List<TileView>) {
        // An empty list hides the whole in-progress block. For example, zero tiles sets
        // cntInProgress to gone, but an adapter with the empty list is still attached.
        if (tileList.isNotEmpty()) showInProgressContainer()
        else hideInProgressContainer()
    }

    /**
     * The energy list's size decides whether cntYourLostMoney is shown; one or more tiles makes it
     * visible.
     */
    private fun handleRecommendations(tileList: List<TileView>) {
        if (tileList.isNotEmpty()) showRecommendationScreen()
        else hideEnergyRecommendation()
    }

    /**
     * Unlike the energy and in-progress handlers, this one neither stops the spinner nor changes
     * any container's visibility.
     */
    private fun handleCommonLostMoney(commonLostMoneyTileList: List<TileView>) {
        attachCommonLostMoneyAdapter(commonLostMoneyTileList)
    }

    private fun hideEnergyRecommendation() {
        binding.cntYourLostMoney.gone()
    }

    private fun showRecommendationScreen() {
        binding.cntYourLostMoney.visible()
    }

    private fun hideInProgressContainer() {
        binding.cntInProgress.gone()
    }

    private fun showInProgressContainer() {
        binding.cntInProgress.visible()
    }

    private fun onTileClicked(tile: TileView) {
        // ENERGY tiles pass only their resource string, and COMMON_LOST_MONEY tiles pass the whole
        // tile. Taps on any other type, such as in-progress tiles, do nothing.
        when (tile.tileViewType) {
            TileViewType.ENERGY -> onEnergyTileClicked(tile.resource)
            TileViewType.COMMON_LOST_MONEY -> onCommonTileClicked(tile)
            else -> {}
        }
    }

    private fun onEnergyTileClicked(resource: String) {
        lostMoneyViewModel.onEnergySwitchingCardClicked(resource)
    }

    private fun onCommonTileClicked(tile: TileView) {
        tile.switchType
        lostMoneyViewModel.onCommonLostMoneyCardClicked(tile)
    }

    private fun navigateToCommonLostMoneyScreen(view: CommonLostMoneyView) {
        findNavController().navigate(
            LostMoneyFragmentDirections.actionLostMoneyFragmentToCommonLostMoneyFragment(
                view
            )
        )
    }

    private fun navigateToCommonLostMoneyWhiteLabelScreen(view: TileView) {
        findNavController().navigate(
            LostMoneyFragmentDirections.actionLostMoneyFragmentToCommonLostMoneyWhiteLabelFragment(
                view
            )
        )
    }

    private fun navigateToLoansScreen() {
        // Opens the loans graph with LOST_MONEY_HOME as the event origin, so loan events record
        // this screen as their source.
        findNavController().navigate(
            LostMoneyFragmentDirections.actionLostMoneyFragmentNavGraphLoansNew(
                LoanEventOrigin.LOST_MONEY_HOME
            )
        )
    }

    private fun backPressedAction() {
        // Navigates by destination id to home.
        findNavController().navigate(R.id.home)
    }

    private fun handleNavigation(subscribedTo: LostMoneyViewModel.Navigation) {
        // The target depends on which Navigation subtype arrives: the two common screens receive
        // the view carried by the event, the energy quote screen receives the recommendation
        // response, and any other subtype is ignored.
        when (subscribedTo) {
            is LostMoneyViewModel.Navigation.LoansScreen -> navigateToLoansScreen()
            is LostMoneyViewModel.Navigation.CommonLostScreen -> navigateToCommonLostMoneyScreen(
                subscribedTo.view
            )
            is LostMoneyViewModel.Navigation.CommonLostWhiteLabelScreen -> navigateToCommonLostMoneyWhiteLabelScreen(
                subscribedTo.view
            )
            is LostMoneyViewModel.Navigation.EnergySupplierQuoteScreen ->
                navigateToNewEnergySupplierQuote(subscribedTo.energyRecommendationResponse)
            else -> {}
        }
    }

    /**
     * Passes the energy recommendation response as the argument to the energy-switch graph.
     */
    private fun navigateToNewEnergySupplierQuote(energyRecommendationResponse: EnergyRecommendationResponse) {
        findNavController().navigate(
            LostMoneyFragmentDirections.actionLostMoneyFragmentToNavGraphEnergySwitch(
                energyRecommendationResponse
            )
        )
    }
}
