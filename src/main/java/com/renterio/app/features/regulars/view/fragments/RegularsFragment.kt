/*
 * Shows the list of regular expenses with their summed total, and turns user input into view model
 * calls. Clicks on the toolbar, the back press, the add button and list items all go to
 * RegularsViewModel. The fragment then reacts to what the view model publishes through two
 * LiveData streams: the list, and one-off effects. Effects either open the help sheet or map to
 * navigation. Going back is reported as a fragment result, while the details and create screens
 * are opened through the nav controller with RegularsFragmentDirections.
 */
package com.renterio.app.features.regulars.view.fragments

import android.os.Bundle
import android.view.View
import com.renterio.app.R
import com.renterio.app.databinding.FragmentRegularsBinding
import com.renterio.app.features.regulars.view.model.RegularExpenseView
import com.renterio.app.features.regulars.view.model.RegularsView
import com.renterio.app.features.regulars.view.recyclerviews.RegularsRecyclerViewAdapter
import com.renterio.app.features.regulars.view.viewmodels.RegularsViewModel
import com.renterio.app.navigation.NavigationResult
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.support.view.PlumHelpSheetDialogHelper
import com.renterio.ui.toolbar.PlumToolbarRightButtonListener
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.getSmoothVerticalLayoutManager
import com.renterio.utilities.Amount
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegularsFragment : BaseFragment(R.layout.fragment_regulars), NavigationResult {

    private val binding by viewBinding { FragmentRegularsBinding.bind(it) }
    private val viewModel by viewModel<RegularsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    /**
     * The toolbar, the list and the listeners are set up before the observers and the fetch, so
     * the first list emission lands on a RecyclerView that already has its layout manager.
     */
    private fun initialize() {
        initializeToolbar()
        initializeRecyclerView()
        initializeListeners()
        initializeViewModels()
        // The system back press and the toolbar arrow both call onBackClicked, so the view model's
        // effects decide what happens in either case.
        initializeBackPressCallback { viewModel.onBackClicked() }
    }

    private fun initializeToolbar() {
        with(binding.toolbar) {
            setNavigationOnClickListener { viewModel.onBackClicked() }
            setRightClickToolbarListener(object : PlumToolbarRightButtonListener {
                override fun onRightButtonClicked() {
                    viewModel.onOpenHelpClicked()
                }
            })
        }
    }

    private fun initializeRecyclerView() {
        binding.rvRegulars.layoutManager = context.getSmoothVerticalLayoutManager()
    }

    private fun initializeListeners() {
        initializeClickListeners()
        initializeScrollListener()
    }

    private fun initializeScrollListener() {
        setupShadowOnToolbarOnScroll(binding.toolbar, binding.nsvRegulars)
    }

    private fun initializeClickListeners() {
        binding.pmbAddRegulars.setOnClickListener { viewModel.onAddRegularsClicked() }
    }

    private fun initializeViewModels() {
        with(viewModel) {
            // Both observers are tied to viewLifecycleOwner, so they stop delivering once the view
            // is destroyed.
            regularsListLiveData.observe(viewLifecycleOwner, ::showRegulars)
            effect.observe(viewLifecycleOwner, ::handle)
            fetchRegulars()
        }
    }

    private fun showRegulars(regulars: List<RegularExpenseView>) {
        with(binding) {
            // Each emission builds a new adapter that replaces the old one instead of updating it,
            // and the click lambda passes the item id to the view model.
            rvRegulars.adapter = RegularsRecyclerViewAdapter(regulars) { id ->
                viewModel.onItemClicked(id)
            }
            // Sum of all regulars, skipping those without an amount
            tvTotalAmount.text =
                regulars.fold(Amount()) { acc, regular ->
                    regular.amount?.let { acc.plus(it) } ?: acc
                }.formatCurrency(tvTotalAmount.getLocaleCompat())
        }
    }

    private fun handle(effect: RegularsView.Effect?) {
        when (effect) {
            is RegularsView.Effect.ShowHelp -> showHelp()
            is RegularsView.Effect.NavigateTo -> navigate(effect)
            // A null effect is ignored, so it opens no help sheet and causes no navigation.
            null -> return
        }
    }

    private fun navigate(navigation: RegularsView.Effect.NavigateTo) {
        when (navigation) {
            is RegularsView.Effect.NavigateTo.GoBack -> navigateBack()
            is RegularsView.Effect.NavigateTo.RegularDetails -> navigateToRegularDetails(navigation.regularId)
            is RegularsView.Effect.NavigateTo.CreateNewRegular -> navigateToCreateNewRegular()
        }
    }

    private fun navigateBack() {
        // Going back is sent as a fragment result under the key SELECT_CATEGORY, with a bundle
        // that RegularsDestinationResolver builds for true; this method does not call the nav
        // controller itself.
        setFragmentResultDpr(
            "SELECT_CATEGORY",
            RegularsDestinationResolver.getBundle(true)
        )
    }

    private fun showHelp() {
        // The help sheet is shown only while the fragment still has a context.
        context?.let { PlumHelpSheetDialogHelper.showHelpDialog(it) }
    }

    private fun navigateToRegularDetails(id: String) {
        findNavController().navigate(
            RegularsFragmentDirections.actionRegularsFragmentToRegularFragment(
                regularId = id
            )
        )
    }

    private fun navigateToCreateNewRegular() {
        // No id is passed here, so the edit screen receives a null regularId.
        findNavController().navigate(
            RegularsFragmentDirections.actionRegularsFragmentToEditRegularFragment()
        )
    }

    override fun onNavigationResult(result: Bundle) {
        // No-op
    }
}
