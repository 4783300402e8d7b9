/*
 * Shows a scrollable list of energy suppliers and turns the view model's outputs into screen
 * changes. The supplier list from the navigation arguments goes to the view model when it is
 * created. The view model publishes the list and navigation actions through two LiveData streams,
 * which this fragment observes. Taps on a supplier, the "not listed" button, the toolbar and
 * system back all go to the view model. The navigation actions it emits either pop this screen,
 * open the cannot-switch screen, or hand the chosen supplier back as a fragment result.
 */
package com.renterio.app.features.switching.view.views.fragments.energy

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.renterio.app.R
import com.renterio.app.databinding.FragmentEnergySuppliersListBinding
import com.renterio.app.features.switching.models.EnergySupplier
import com.renterio.app.features.switching.view.models.energy.EnergySuppliersListNavigationAction
import com.renterio.app.features.switching.view.viewmodels.energy.EnergySuppliersListViewModel
import com.renterio.app.features.switching.view.views.recyclerviews.energy.EnergySupplierListRecyclerViewAdapter
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.utils.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EnergySuppliersListFragment: BaseFragment(R.layout.fragment_energy_suppliers_list) {

    private val args : EnergySuppliersListFragmentArgs by navArgs()

    /**
     * The view model is created lazily on first access, so args is read only then. Koin receives
     * the supplier list as the definition parameter, which means the fragment's arguments must
     * already hold it.
     */
    private val viewModel: EnergySuppliersListViewModel by viewModel { parametersOf(args.energySuppliersList) }
    private val binding by viewBinding(FragmentEnergySuppliersListBinding::bind)

    /**
     * Only the views are set up here. The LiveData observers are attached later, in
     * onActivityCreated, which runs after this method, so the layout manager is already in place
     * when the first list arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeToolbar()
        initializeListeners()
        initializeRecyclerView()
        initializeBackPressCallback(backAction = { viewModel.onBackPressed() })
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener { viewModel.onBackPressed() }
    }

    private fun initializeRecyclerView() {
        attachLayoutManager()
    }

    private fun attachLayoutManager() = attachCommonTilesLayoutManager()

    private fun attachCommonTilesLayoutManager() {
        binding.rvSuppliers.layoutManager = LinearLayoutManager(context)
    }

    /**
     * A new adapter is built for every emitted list instead of the old one being updated. Each row
     * tap reaches onSupplierClicked through the function reference.
     */
    private fun attachCommonLostMoneyAdapter(list: List<EnergySupplier>) {
        binding.rvSuppliers.adapter = EnergySupplierListRecyclerViewAdapter(
            list,
            ::onSupplierClicked
        )
    }

    private fun onSupplierClicked(energySupplier: EnergySupplier) {
        viewModel.onSupplierSelected(energySupplier)
    }

    private fun initializeListeners() {
        initializeClickListeners()
        initializeBackPressCallback(backAction = { viewModel.onBackPressed() })
        initializeScrollListener()
    }

    private fun initializeClickListeners() {
        binding.mbSupplierNotListed.setOnClickListener { viewModel.onSupplierNotListedClicked() }
    }

    private fun initializeScrollListener() {
        setupShadowOnToolbarOnScroll(
            toolbar = binding.toolbar,
            view = binding.nsvAboutYourEnergySuppliers
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeViewModel()
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed. A
     * fresh view gets fresh observers rather than duplicate callbacks after the fragment returns
     * from the back stack.
     */
    private fun initializeViewModel() {
        viewModel.aboutYourEnergySuppliersLiveData.observe(
            viewLifecycleOwner,
            { handleSuppliers(it) }
        )

        viewModel.energySupplierQuoteNavigationAction.observe(
            viewLifecycleOwner,
            { handleActions(it) }
        )
    }

    private fun handleSuppliers(list: List<EnergySupplier>) {
        attachCommonLostMoneyAdapter(list)
    }

    private fun handleActions(navigationAction: EnergySuppliersListNavigationAction) {
        when(navigationAction) {
            is EnergySuppliersListNavigationAction.EnergySupplierQuoteNavigationAction -> {
                // A quote action only pops this screen and carries no data back.
                backPressedAction()
            }
            is EnergySuppliersListNavigationAction.CannotSwitchYouNavigationAction -> {
                navigateToCannotSwitchYouScreen()
            }
            is EnergySuppliersListNavigationAction.SelectEnergySupplierNavigationAction -> {
                navigateBackToEnergyInfo(navigationAction.supplier)
            }
        }
    }

    private fun navigateBackToEnergyInfo(energySupplier: EnergySupplier) {
        val bundle = Bundle()
        // The supplier is stored as Serializable under the "ENERGY_SUPPLIER" key, so the screen
        // receiving the result must read that same key.
        bundle.putSerializable("ENERGY_SUPPLIER",energySupplier)
        setFragmentResultDpr(
            bundle = bundle
        )
    }

    private fun navigateToCannotSwitchYouScreen() {
        findNavController().navigate(EnergySuppliersListFragmentDirections.actionEnergySuppliersListFragmentToEnergyCantSwitchYouFragment())
    }

    private fun backPressedAction() {
        findNavController().popBackStack()
    }
}
