/*
 * Shows a list of recommended supplier quotes and opens a supplier screen when one is tapped. The
 * list enters through newInstance, is stored in the arguments bundle, and is read back when the
 * view model is first accessed. The view model publishes the list for the RecyclerView and a
 * navigation action for clicks. The layout manager is attached in onViewCreated, and the LiveData
 * observers are attached later in onActivityCreated.
 */
package com.renterio.app.features.switching.view.views.fragments.energy

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.renterio.app.R
import com.renterio.app.databinding.FragmentEnergySupplierQuoteListBinding
import com.renterio.app.features.switching.models.energy.EnergyRecommendation
import com.renterio.app.features.switching.models.energy.RecommendedSupplierQuote
import com.renterio.app.features.switching.view.viewmodels.energy.EnergySupplierQuoteListViewModel
import com.renterio.app.features.switching.view.views.adapter.RecommendedSupplierQuoteRecyclerViewAdapter
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.utils.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EnergySupplierQuoteListFragment :
    BaseFragment(R.layout.fragment_energy_supplier_quote_list) {

    /**
     * Lazy, so the list (the fragment's arguments, set by newInstance) is passed to Koin's view
     * model factory only on first access, which happens after the activity is created.
     */
    private val viewModel: EnergySupplierQuoteListViewModel by viewModel { parametersOf(requireArguments().getSerializable(RECOMMENDED_SUPPLIER_QUOTE_LIST)) }
    /**
     * Used only from view callbacks and from observers bound to viewLifecycleOwner.
     */
    private val binding: FragmentEnergySupplierQuoteListBinding by viewBinding(FragmentEnergySupplierQuoteListBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeRecyclerView()
    }

    /**
     * onActivityCreated runs after onViewCreated, so the layout manager is already set when the
     * first list arrives.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeViewModel()
    }

    private fun initializeRecyclerView() {
        attachLayoutManager()
    }
    private fun attachLayoutManager() {
        attachCommonTilesLayoutManager()
    }
    private fun attachCommonTilesLayoutManager() {
        binding.rvEnergySupplierQuoteList.layoutManager = LinearLayoutManager(context)
    }

    private fun initializeViewModel() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are attached again when it is recreated.
        viewModel.supplierQuoteListLiveData.observe(
            viewLifecycleOwner,
            Observer(fun(recommendedSupplierQuoteList: List<RecommendedSupplierQuote>) {
                renderEnergySupplierQuoteList(recommendedSupplierQuoteList)
            })
        )
        // Each emitted recommendation triggers one navigation.
        viewModel.energySupplierQuoteListNavigationAction.observe(
            viewLifecycleOwner,
            Observer(fun(energyRecommendation: EnergyRecommendation) {
                renderEnergySupplierQuote(energyRecommendation)
            })
        )
    }

    private fun renderEnergySupplierQuote(energyRecommendation: EnergyRecommendation) {
        // The action comes from EnergyRecommendationFragment's generated directions, so it
        // resolves only while the found controller's current destination declares that action.
        findNavController().navigate(
            EnergyRecommendationFragmentDirections.actionEnergyRecommendationFragmentToEnergySupplierFragment(
                energyRecommendation
            )
        )
    }

    private fun renderEnergySupplierQuoteList(recommendedSupplierQuoteList: List<RecommendedSupplierQuote>) {
        // Each emitted list gets a new adapter. A click goes to the view model, which can then
        // emit the navigation action observed above.
        binding.rvEnergySupplierQuoteList.adapter = RecommendedSupplierQuoteRecyclerViewAdapter(
            recommendedSupplierQuoteList,
            viewModel::onRecommendedSupplierClicked
        )
    }

    companion object {
        /**
         * The same key is used to write the bundle in newInstance and to read it in the view model
         * factory.
         */
        private const val RECOMMENDED_SUPPLIER_QUOTE_LIST = "recommendedSupplierQuoteList"

        /**
         * The list is copied into an ArrayList because a plain List is not guaranteed to be
         * Serializable, and the value is read back with getSerializable.
         */
        fun newInstance(recommendedSupplierQuoteList: List<RecommendedSupplierQuote>) = EnergySupplierQuoteListFragment().apply {
            arguments = bundleOf(RECOMMENDED_SUPPLIER_QUOTE_LIST to ArrayList(recommendedSupplierQuoteList))
        }
    }
}
