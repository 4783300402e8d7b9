/*
 * Lets the user pick a day of the month from a grid and returns the choice as a fragment result.
 * The constructor's navigation details are passed to the view model. Day taps, the Done button and
 * back presses all go to the view model. The fragment reacts to its two observed streams: each day
 * list rebuilds the grid, and each navigation action either pops the back stack or hands the
 * chosen details back in a bundle.
 */
package com.renterio.app.features.brain.view.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.renterio.app.R
import com.renterio.app.databinding.FragmentPaydaySpecificBinding
import com.renterio.app.features.brain.view.adapter.PayDaysSpecificAdapter
import com.renterio.app.features.brain.view.models.MonthDay
import com.renterio.app.features.brain.view.models.PayDaysChooseSpecificNavigationAction
import com.renterio.app.features.brain.view.models.PayDaysChooseSpecificNavigationDetails
import com.renterio.app.features.brain.view.models.PayDaysNavigationDetails
import com.renterio.app.features.brain.view.viewmodels.PayDaysChooseSpecificViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.utils.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Seven columns, so the days fill rows of seven cells.
 */
private const val GRID_SPAN_COUNT = 7

class PayDaysChooseSpecificFragment(private val navigationDetails: PayDaysNavigationDetails) :
    BaseFragment(R.layout.fragment_payday_specific) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeViewModels()
        initializeListeners()
        // Back presses go to the view model instead of popping the stack here; any navigation then
        // arrives through onNavigationAction.
        initializeBackPressCallback {
            backPressedAction()
        }
    }

    private val binding by viewBinding(FragmentPaydaySpecificBinding::bind)

    /**
     * Koin builds the view model lazily on first access and hands it navigationDetails as a
     * parameter.
     */
    private val viewModel: PayDaysChooseSpecificViewModel by viewModel {
        parametersOf(
            navigationDetails
        )
    }

    private fun initializeViewModels() {
        // Observers are tied to viewLifecycleOwner, so they stop once the view is destroyed and
        // never touch a stale binding.
        viewModel.daysLiveData.observe(viewLifecycleOwner) {
            populateDaysList(it)
        }

        viewModel.payDaysChooseSpecificNavigationAction.observe(viewLifecycleOwner) {
            onNavigationAction(it)
        }
    }

    private fun initializeListeners() {
        binding.pmbDone.setOnClickListener {
            viewModel.onDonePressed()
        }
    }

    private fun populateDaysList(pairDays: List<MonthDay>) {
        binding.rvChooseSpecificDay.apply {
            // Each emission creates a new adapter and layout manager, replacing the grid's
            // contents; taps are forwarded to the view model through onDaySelected.
            adapter = PayDaysSpecificAdapter(pairDays) { daySelected -> onDaySelected(daySelected) }
            layoutManager = GridLayoutManager(context, GRID_SPAN_COUNT).apply {
                isSmoothScrollbarEnabled = true
                orientation = GridLayoutManager.VERTICAL
            }
        }
    }

    private fun onNavigationAction(action: PayDaysChooseSpecificNavigationAction) {
        when (action) {
            is PayDaysChooseSpecificNavigationAction.GoBack -> goBack()
            is PayDaysChooseSpecificNavigationAction.ChooseDayAction -> navigateBackWithDayChosen(
                action.navigationDetails
            )
        }
    }

    private fun onDaySelected(daySelected: MonthDay) {
        viewModel.setSelectedDay(daySelected)
    }

    private fun backPressedAction() {
        viewModel.onBackPressed()
    }

    private fun navigateBackWithDayChosen(navigationDetails: PayDaysChooseSpecificNavigationDetails) {
        val bundle = Bundle().apply {
            // The details are stored as Serializable under this literal key, and whoever reads the
            // result must use the same key.
            putSerializable(
                "PAYDAYS_NAVIGATION_DETAILS",
                navigationDetails
            )
        }

        setFragmentResultDpr(bundle = bundle)
    }

    private fun goBack() {
        // Leaves without putting any result bundle.
        findNavController().popBackStack()
    }
}
