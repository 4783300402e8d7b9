/*
 * Shows a list of residential types, lets the user pick and confirm one, and forwards each
 * interaction to ResidentialTypeViewModel. Taps in the adapter, the choose button, the toolbar
 * navigation icon and back presses all become view-model calls. The view model answers through
 * three LiveData streams: status errors, the current selection and navigation. The enter
 * transition is held back from onCreate until a selection is drawn into the adapter, and
 * onViewCreated attaches the adapter before observing so that selection updates find it in place.
 */
package com.renterio.app.features.switching.view.views.fragments

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController

import com.renterio.app.R
import com.renterio.app.databinding.FragmentResidentialTypeBinding
import com.renterio.app.features.switching.view.models.ResidentialTypeNavigationAction
import com.renterio.app.features.switching.view.models.ResidentialTypeType
import com.renterio.app.features.switching.view.models.ResidentialTypeViewStatus
import com.renterio.app.features.switching.view.viewmodels.ResidentialTypeViewModel
import com.renterio.app.features.switching.view.views.recyclerviews.ResidentialTypeRecyclerViewAdapter
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.utils.showPlumSnackBarErrorToast

import org.koin.androidx.viewmodel.ext.android.viewModel

class ResidentialTypeFragment : BaseFragment(R.layout.fragment_residential_type) {
    /**
     * Koin's viewModel delegate resolves this instance in the fragment's ViewModel store, so it
     * survives configuration changes.
     */
    private val viewModel: ResidentialTypeViewModel by viewModel()
    private val binding by viewBinding(FragmentResidentialTypeBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Postpone the enter transition until the selected residential type is rendered
        postponeEnterTransition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must be attached before initializeViewModel registers observers, or
        // handleSelectedResidentialType finds no adapter to update.
        initializeToolbar()
        attachAdapter()
        initializeListeners()
        // Back handling is wired here through a lambda and again inside initializeListeners; both
        // paths call viewModel.onBackPressed.
        initializeBackPressCallback { viewModel.onBackPressed() }
        initializeViewModel()
    }

    private fun initializeToolbar() =
        with(binding) {
            // The toolbar up arrow goes through the view model instead of popping directly, so it
            // follows the same path as a system back press.
            toolbar.setNavigationOnClickListener { viewModel.onBackPressed() }
        }

    private fun initializeListeners() {
        initializeClickListeners()
        initializeBackPressCallback()
        initializeScrollListener()
    }

    fun attachAdapter() {
        // Tapped rows report to the view model; the row shown as selected is pushed back in
        // handleSelectedResidentialType from the view model's selection stream.
        val adapter = ResidentialTypeRecyclerViewAdapter { residentialTypeType ->
            viewModel.onResidentialTypeSelected(residentialTypeType)
        }

        with(binding) {
            rvResidentialType.adapter = adapter
        }
    }

    private fun initializeClickListeners() {
        with(binding) {
            mbChoose.setOnClickListener {
                // Confirming goes through the view model, which can answer with
                // NoSelectionSnackBarError, handled in handleViewStatus.
                viewModel.onChooseButtonClicked()
            }
        }
    }

    private fun initializeBackPressCallback() {
        with(requireActivity()) {
            // Registering with viewLifecycleOwner removes the callback when the view is destroyed,
            // and passing true enables it at once so it takes back presses ahead of the activity's
            // default handling.
            onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        viewModel.onBackPressed()
                    }
                },
            )
        }
    }

    private fun initializeScrollListener() {
        // Ties the toolbar shadow to the scroll position of the residential type list.
        setupShadowOnToolbarOnScroll(
            toolbar = binding.toolbar,
            scrollView = binding.rvResidentialType,
        )
    }

    private fun initializeViewModel() {
        viewModel.residentialTypeViewStatus.observe(viewLifecycleOwner) { viewStatus ->
            handleViewStatus(viewStatus)
        }
        viewModel.selectedResidentialTypeLiveData.observe(viewLifecycleOwner) { residentialTypeType ->
            handleSelectedResidentialType(residentialTypeType)
        }
        viewModel.residentialTypeNavigationAction.observe(viewLifecycleOwner) { navigationAction ->
            handleNavigationAction(navigationAction)
        }

        // Observers are attached first so the values produced by initialize reach the handlers
        // above.
        viewModel.initialize()
    }

    private fun handleViewStatus(viewStatus: ResidentialTypeViewStatus) {
        with(viewStatus) {
            // Because with makes viewStatus the receiver, the fragment has to be referenced as
            // this@ResidentialTypeFragment below.
            when (this) {
                ResidentialTypeViewStatus.NoSelectionSnackBarError -> {
                    val errorText = getString(R.string.loanResidentialTypeErrorKey)
                    // The snackbar is anchored to the choose button, so it appears next to the
                    // control that triggered the error.
                    showPlumSnackBarErrorToast(
                        fragment = this@ResidentialTypeFragment,
                        message = errorText,
                        attachedView = binding.mbChoose,
                    )
                }

                else -> {
                    // Other statuses are ignored
                }
            }
        }
    }

    /**
     *  This function updates the state of the list adapter with the selected residential type.
     *
     *  It is also responsible for starting the postponed enter transition.
     */
    private fun handleSelectedResidentialType(residentialType: ResidentialTypeType) {
        // The safe cast yields null if no ResidentialTypeRecyclerViewAdapter is attached; the
        // update is then skipped, but the transition below still starts.
        val adapter = binding.rvResidentialType.adapter
            as? ResidentialTypeRecyclerViewAdapter

        adapter?.updateSelectedResidentialType(residentialType = residentialType)

        // Resuming enter transition after the selection is rendered
        startPostponedEnterTransition()
    }

    private fun handleNavigationAction(navigationAction: ResidentialTypeNavigationAction) {
        with(navigationAction) {
            // Only GoBackNavigationAction has an effect here; any other action falls through to
            // the empty branch.
            when (this) {
                is ResidentialTypeNavigationAction.GoBackNavigationAction -> {
                    navigateBack()
                }

                else -> {
                    // Other navigation actions are ignored
                }
            }
        }
    }

    private fun navigateBack() {
        // popBackStack returns false without navigating when there is nothing to pop; the result
        // is not used here.
        findNavController().popBackStack()
    }
}
