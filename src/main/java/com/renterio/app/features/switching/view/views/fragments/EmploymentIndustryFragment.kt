/*
 * Shows a list of employment industries, lets the user pick one, confirm it, or go back. Row taps,
 * the choose button, the toolbar navigation icon and system back all call into the view model. The
 * fragment itself only reacts to three LiveData streams: a status that shows an error snackbar,
 * the selected industry that updates the adapter, and navigation that pops the back stack. The
 * enter transition is postponed in onCreate and started only when a selected-industry value
 * arrives, so the list can show its selection before the transition runs.
 */
package com.renterio.app.features.switching.view.views.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.renterio.app.R
import com.renterio.app.databinding.FragmentEmploymentIndustryBinding
import com.renterio.app.features.switching.view.models.EmploymentIndustryNavigation
import com.renterio.app.features.switching.view.models.EmploymentIndustryType
import com.renterio.app.features.switching.view.models.EmploymentIndustryViewStatus
import com.renterio.app.features.switching.view.viewmodels.EmploymentIndustryViewModel
import com.renterio.app.features.switching.view.views.recyclerviews.EmploymentIndustryAdapter
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmploymentIndustryFragment : BaseFragment(R.layout.fragment_employment_industry) {

    private val binding by viewBinding(FragmentEmploymentIndustryBinding::bind)

    private val viewModel: EmploymentIndustryViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // startPostponedEnterTransition is called only in handleSelectedEmploymentIndustry, so the
        // transition waits for selectedEmploymentIndustryLiveData to emit.
        postponeEnterTransition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        // The adapter is attached before initializeViewModel registers observers, so selection
        // updates always find an adapter to update.
        attachAdapter()
        initializeListeners()
        // System back and the toolbar icon both call viewModel.onBackPressed, so they take the
        // same path.
        initializeBackPressCallback { viewModel.onBackPressed() }
        initializeViewModel()
    }

    // region Initial Setup
    private fun initializeToolbar() {
        with(binding) {
            toolbar.setNavigationOnClickListener { viewModel.onBackPressed() }
        }
    }


    fun attachAdapter() {
        //region Set Adapter
        with(binding.rvEmploymentIndustry) {
            // The row callback only forwards the tapped industry; the fragment changes the
            // adapter's selection only from selectedEmploymentIndustryLiveData.
            adapter = EmploymentIndustryAdapter { viewModel.onEmploymentIndustrySelected(it) }
        }
        //endregion
    }


    private fun initializeListeners() {
        initializeClickListeners()
        initializeScrollListener()
    }

    private fun initializeClickListeners() {
        with(binding) {
            mbChoose.setOnClickListener { viewModel.onChooseButtonClicked() }
        }
    }

    private fun initializeScrollListener() {
        with(binding) {
            setupShadowOnToolbarOnScroll(toolbar, rvEmploymentIndustry)
        }
    }

    //endregion

    //region ViewModel Functions
    private fun initializeViewModel() {
        with(viewModel) {
            // Observers are bound to viewLifecycleOwner, so they stop with the view and are not
            // doubled when the view is recreated.
            employmentIndustryViewStatus.observe(viewLifecycleOwner) { handleViewStatus(it) }

            selectedEmploymentIndustryLiveData.observe(viewLifecycleOwner) {
                handleSelectedEmploymentIndustry(
                    it
                )
            }

            employmentIndustryNavigation.observe(viewLifecycleOwner) { handleNavigation(it) }

            // initialize runs after all three observers are registered, so values it publishes
            // reach the fragment.
            initialize()
        }
    }

    private fun handleViewStatus(viewStatus: EmploymentIndustryViewStatus) {
        when (viewStatus) {
            EmploymentIndustryViewStatus.NoSelectionSnackBarError -> {
                // The error snackbar is anchored to the choose button.
                showPlumSnackBarErrorToast(
                    getString(R.string.loanMaritalStatusErrorKey),
                    binding.mbChoose
                )
            }
        }
    }

    private fun handleSelectedEmploymentIndustry(employmentIndustryType: EmploymentIndustryType?) {
        (binding.rvEmploymentIndustry.adapter as? EmploymentIndustryAdapter)?.updateSelectedEmploymentIndustry(
            employmentIndustryType
        )
        // This runs on every emission, and the first one releases the transition postponed in
        // onCreate.
        startPostponedEnterTransition()
    }


    private fun handleNavigation(navigation: EmploymentIndustryNavigation) {
        when (navigation) {
            is EmploymentIndustryNavigation.GoBack -> navigateBack()
        }
    }
    //endregion

    //region Navigation Functions

    private fun navigateBack() {
        findNavController().popBackStack()
    }
    //endregion
}
