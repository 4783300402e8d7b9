/*
 * Shows a list of marital status options and relays every user action to the view model: row taps,
 * the choose button, the toolbar back arrow and the system back button. It then renders the three
 * LiveData streams the view model publishes: view status, current selection and navigation action.
 * The enter transition is postponed in onCreate and only resumes once a selection value has been
 * applied to the list. The adapter is attached before the observers, so the first selection update
 * has a list to reach.
 */
package com.renterio.app.features.switching.view.views.fragments

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.renterio.app.R
import com.renterio.app.databinding.FragmentMaritalStatusBinding
import com.renterio.app.features.switching.view.models.MaritalStatusNavigationAction
import com.renterio.app.features.switching.view.models.MaritalStatusType
import com.renterio.app.features.switching.view.models.MaritalStatusViewStatus
import com.renterio.app.features.switching.view.viewmodels.MaritalStatusViewModel
import com.renterio.app.features.switching.view.views.recyclerviews.MaritalStatusRecyclerViewAdapter
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import org.koin.androidx.viewmodel.ext.android.viewModel

class MaritalStatusFragment : BaseFragment(R.layout.fragment_marital_status) {
    /**
     * Resolved lazily through Koin on first access.
     */
    private val viewModel: MaritalStatusViewModel by viewModel()
    /**
     * Bound to the fragment's view, so it is usable only between onViewCreated and view
     * destruction.
     */
    private val binding by viewBinding(FragmentMaritalStatusBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Holds the enter animation until handleSelectedMaritalStatus runs, so the list does not
        // animate in before its selection is drawn.
        postponeEnterTransition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        attachAdapter()
        initializeListeners()
        initializeBackPressCallback { viewModel.onBackPressed() }
        initializeViewModel()
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener { viewModel.onBackPressed() }
    }

    fun attachAdapter() {
        // Each row tap goes to the view model, and the highlighted row only changes when the
        // selection LiveData comes back.
        binding.rvMaritalStatus.adapter = MaritalStatusRecyclerViewAdapter { maritalStatus ->
            viewModel.onMaritalStatusSelected(maritalStatus)
        }
    }

    private fun initializeListeners() {
        initializeClickListeners()
        initializeBackPressCallback()
        initializeScrollListener()
    }

    private fun initializeClickListeners() {
        binding.mbChoose.setOnClickListener { viewModel.onChooseButtonClicked() }
    }

    private fun initializeBackPressCallback() {
        // Tied to viewLifecycleOwner, so the callback is removed with the view and cannot fire on
        // a destroyed binding.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackPressed()
                }
            }
        )
    }

    private fun initializeScrollListener() {
        setupShadowOnToolbarOnScroll(binding.toolbar, binding.rvMaritalStatus)
    }

    private fun initializeViewModel() {
        viewModel.maritalStatusViewStatus.observe(viewLifecycleOwner) { viewStatus ->
            handleViewStatus(viewStatus)
        }
        viewModel.selectedMaritalStatusLiveData.observe(viewLifecycleOwner) { maritalStatus ->
            handleSelectedMaritalStatus(maritalStatus)
        }
        viewModel.maritalStatusNavigationAction.observe(viewLifecycleOwner) { navigationAction ->
            handleNavigationAction(navigationAction)
        }
        // The observers are registered before initialize() is called, so whatever it publishes
        // reaches the handlers.
        viewModel.initialize()
    }

    private fun handleViewStatus(viewStatus: MaritalStatusViewStatus) {
        // Every other status is ignored here, and only the missing-selection error shows feedback.
        if (viewStatus == MaritalStatusViewStatus.NoSelectionSnackBarError) {
            val errorMessage = getString(R.string.loanMaritalStatusErrorKey)
            // The snackbar is anchored to the choose button so it sits above it.
            showPlumSnackBarErrorToast(this, errorMessage, binding.mbChoose)
        }
    }

    private fun handleSelectedMaritalStatus(maritalStatus: MaritalStatusType?) {
        (binding.rvMaritalStatus.adapter as? MaritalStatusRecyclerViewAdapter)
            ?.updateSelectedMaritalStatus(maritalStatus)
        startPostponedEnterTransition()
    }

    private fun handleNavigationAction(navigationAction: MaritalStatusNavigationAction) {
        when (navigationAction) {
            is MaritalStatusNavigationAction.GoBackNavigationAction -> navigateBack()
        }
    }

    private fun navigateBack() {
        // Returns to the previous destination on the navigation back stack.
        findNavController().popBackStack()
    }
}
