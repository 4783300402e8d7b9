/*
 * Shows a scrolling list of tariff feature strings whose view model Koin builds from the
 * fragment's navigation argument. The toolbar arrow and the system back press both go to the view
 * model, and the fragment leaves the screen only when the view model emits a GoBack action. View
 * setup happens in onViewCreated, and the LiveData observers are registered in onActivityCreated
 * against the view's lifecycle.
 */
package com.renterio.app.features.switching.view.views.fragments.energy

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.renterio.app.R
import com.renterio.app.databinding.FragmentTariffFeaturesBinding
import com.renterio.app.features.switching.view.models.energy.TariffFeaturesNavigationAction
import com.renterio.app.features.switching.view.viewmodels.energy.TariffFeaturesFragmentViewModel
import com.renterio.app.features.switching.view.views.recyclerviews.energy.TariffFeaturesRecyclerViewAdapter
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.utils.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TariffFeaturesFragment :
    BaseFragment(R.layout.fragment_tariff_features) {

    private val args by navArgs<TariffFeaturesFragmentArgs>()
    /**
     * Both properties are lazy, so the arguments are first read when the view model is first used,
     * from onViewCreated onward, once the fragment's arguments are attached.
     */
    private val viewModel: TariffFeaturesFragmentViewModel by viewModel { parametersOf(args.tariffFeaturesView) }
    private val binding: FragmentTariffFeaturesBinding by viewBinding(FragmentTariffFeaturesBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initializeListeners()
        initializeRecyclerView()
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }
    }

    private fun initializeListeners() {
        // System back takes the same route as the toolbar arrow, so the view model alone decides
        // whether navigation happens.
        initializeBackPressCallback { viewModel.onBackPressed() }
        initializeScrollListener()
    }

    private fun initializeRecyclerView() {
        attachLayoutManager()
    }

    private fun attachLayoutManager() {
        // The layout manager is set before any adapter arrives, because RecyclerView lays out no
        // items without one.
        binding.rvTariffFeatures.layoutManager = LinearLayoutManager(context)
    }

    private fun initializeScrollListener() {
        binding.toolbar.setupShadowOnToolbarOnScroll(binding.rvTariffFeatures)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeViewModel()
    }

    private fun initializeViewModel() {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed and avoids
        // duplicate observers when the view is recreated.
        viewModel.tariffFeaturesNavigationAction.observe(viewLifecycleOwner) { handleTariffNavigationAction(it) }
        viewModel.tariffFeaturesListLiveData.observe(viewLifecycleOwner) { handleTariffFeaturesLiveData(it) }
    }

    private fun handleTariffFeaturesLiveData(tariffFeatures: List<String>) {
        // Each emission builds a new adapter, so the whole list is replaced rather than updated
        // item by item.
        binding.rvTariffFeatures.adapter = TariffFeaturesRecyclerViewAdapter(tariffFeatures)
    }

    private fun handleTariffNavigationAction(tariffFeaturesNavigationAction: TariffFeaturesNavigationAction) {
        when (tariffFeaturesNavigationAction) {
            is TariffFeaturesNavigationAction.GoBack -> backPressedAction()
        }
    }

    private fun backPressedAction() {
        // Pops the back stack to the previous destination and ignores whether anything was popped.
        findNavController().popBackStack()
    }
}
