/*
 * Shows the tariffs passed in through the navigation arguments, lets the user pick one and returns
 * it to the previous screen as a fragment result. The tariff list goes from the arguments into the
 * view model, comes back through tariffFeaturesListLiveData and fills the RecyclerView adapter. A
 * tap on a row goes to viewModel.onTariffSelected, and the view model answers through
 * tariffFeaturesNavigationAction. Back presses go the same way: the view model answers with
 * GoBack, and this fragment then pops the back stack. The views are set up in onViewCreated and
 * the observers are added in onActivityCreated, so the binding already exists when data first
 * arrives.
 */
package com.renterio.app.features.switching.view.views.fragments.energy

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.renterio.app.R
import com.renterio.app.databinding.FragmentTariffListBinding
import com.renterio.app.features.switching.view.models.energy.AboutYourHomeView
import com.renterio.app.features.switching.view.models.energy.TariffNavigationAction
import com.renterio.app.features.switching.view.viewmodels.energy.TariffListViewModel
import com.renterio.app.features.switching.view.views.recyclerviews.energy.TariffListRecyclerViewAdapter
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.utils.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TariffListFragment : BaseFragment(R.layout.fragment_tariff_list) {

    private val args: TariffListFragmentArgs by navArgs()
    /**
     * The view model is created with the argument list as its parameter, so the navigation
     * arguments are read on first access to viewModel.
     */
    private val viewModel by viewModel<TariffListViewModel> { parametersOf(args.tariffList) }
    private val binding by viewBinding { FragmentTariffListBinding.bind(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initializeListeners()
        initializeRecyclerView()
    }

    //region Initialization
    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener { viewModel.onBackPressed() }
    }

    private fun initializeListeners() {
        // Hardware back and the toolbar arrow both call viewModel.onBackPressed instead of popping
        // directly, so the view model decides whether to leave the screen.
        initializeBackPressCallback { viewModel.onBackPressed() }
        initializeScrollListener()
    }
    //endregion

    //region RecyclerView
    private fun initializeRecyclerView() {
        attachLayoutManager()
    }


    private fun attachLayoutManager() {
        binding.rvTariffList.layoutManager = LinearLayoutManager(context)
    }

    private fun initializeScrollListener() {
        setupShadowOnToolbarOnScroll(binding.toolbar, binding.rvTariffList)
    }
    //endregion


    //region ViewModels
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeViewModel()
    }

    private fun initializeViewModel() {

        with(viewModel) {
            // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed,
            // which is also when the binding stops being usable.
            tariffFeaturesNavigationAction.observe(viewLifecycleOwner) { action ->
                handleTariffNavigationAction(action = action)
            }

            tariffFeaturesListLiveData.observe(viewLifecycleOwner) { tariffFeatures ->
                handleTariffListLiveData(tariffFeatures)
            }
        }
    }

    private fun handleTariffListLiveData(tariffFeatures: List<AboutYourHomeView.TariffView>) {
        // Each emission builds a new adapter and replaces the old one; the existing adapter is not
        // updated in place.
        binding.rvTariffList.adapter = TariffListRecyclerViewAdapter(
            tariffList = tariffFeatures, tariff = ::onTariffClicked
        )
    }

    private fun onTariffClicked(tariff: AboutYourHomeView.TariffView?) {
        // A null tariff from the adapter is ignored, so the view model only receives non-null
        // selections.
        tariff?.let { viewModel.onTariffSelected(tariffView = it) }
    }


    //endregion

    //region Actions
    private fun handleTariffNavigationAction(action: TariffNavigationAction) {
        // GoBack only pops the back stack, while GoBackWithSelection hands its tariffView back as
        // a result.
        when (action) {
            is TariffNavigationAction.GoBack -> backPressedAction()
            is TariffNavigationAction.GoBackWithSelection -> navigateBackToAboutYourHome(action.tariffView)
        }
    }

    private fun navigateBackToAboutYourHome(tariffView: AboutYourHomeView.TariffView) {
        val bundle = Bundle()
        bundle.apply {
            // Any reader of this result must use the same "TARIFF" key and read the value back as
            // a serializable TariffView.
            putSerializable("TARIFF", tariffView)
        }
        setFragmentResultDpr(bundle = bundle)
    }

    private fun backPressedAction() {
        // Leaves this screen without setting any result bundle.
        findNavController().popBackStack()
    }
    //endregion
}
