/*
 * Shows a list of pay days and forwards the user's taps, Done presses and back presses to a view
 * model built from the navigation details passed into the constructor. The view model drives the
 * screen through four observed LiveData streams: the day list, the occurrence mode, navigation
 * actions and one-off view effects. A chosen day's details are serialized into a Bundle and handed
 * to setFragmentResultDpr, while GoBack pops the back stack. Because a fresh adapter is built each
 * time the list is emitted, the current mode has to be reapplied to it after every rebuild.
 */
package com.renterio.app.features.brain.view.fragment

import android.os.Bundle
import android.view.View
import com.renterio.app.R
import com.renterio.app.databinding.FragmentPaydayFirstLastDayBinding
import com.renterio.app.features.brain.view.adapter.PayDaysFirstLastAdapter
import com.renterio.app.features.brain.view.models.PayDayFirstLastNavigationAction
import com.renterio.app.features.brain.view.models.PayDayFirstLastNavigationDetails
import com.renterio.app.features.brain.view.models.PayDayFirstLastViewEffect
import com.renterio.app.features.brain.view.models.PayDaysNavigationDetails
import com.renterio.app.features.brain.view.models.PayDaysSavingDay
import com.renterio.app.features.brain.view.models.PayDaysSavingOccurrence
import com.renterio.app.features.brain.view.viewmodels.PayDayFirstLastViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PayDayChooseFirstLastDayFragment(private val navigationDetails: PayDaysNavigationDetails) :
    BaseFragment(
        R.layout.fragment_payday_first_last_day
    ) {

    private val binding by viewBinding(FragmentPaydayFirstLastDayBinding::bind)
    /**
     * The constructor's navigation details go to Koin as a parameter, so the view model is created
     * with the same details this fragment received.
     */
    private val viewModel: PayDayFirstLastViewModel by viewModel { parametersOf(navigationDetails) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModels()
        initializeListeners()
        initializeBackPressCallback {
            viewModel.onBackPressed()
        }
    }

    private fun initializeListeners() {
        binding.pmbDone.setOnClickListener {
            viewModel.onDonePressed()
        }
    }

    private fun initializeViewModels() {
        viewModel.firstLastDaysLiveData.observe(viewLifecycleOwner) { weekDayList ->
            populateWeekDaysList(weekDayList)
        }
        viewModel.modeLiveData.observe(viewLifecycleOwner) {
            setMode(it)
        }
        viewModel.payDayFirstLastNavigationAction.observe(viewLifecycleOwner) { action ->
            onPayDayChooseNavigationAction(action)
        }
        viewModel.payDayFirstLastViewEffect.observe(viewLifecycleOwner) { effect ->
            onPayDayViewEffect(effect)
        }
    }

    private fun onPayDayViewEffect(effect: PayDayFirstLastViewEffect) {
        // The error snackbar is anchored to the Done button so it shows next to that control.
        when (effect) {
            is PayDayFirstLastViewEffect.NoDaySelected -> {
                showPlumSnackBarErrorToast(
                    this,
                    getString(R.string.pleaseSelectAPayDayKey),
                    binding.pmbDone
                )
            }
        }
    }

    private fun onPayDayChooseNavigationAction(action: PayDayFirstLastNavigationAction) {
        when (action) {
            is PayDayFirstLastNavigationAction.GoBack -> goBack()
            is PayDayFirstLastNavigationAction.ChooseDayAction -> navigateBackWithDayChosen(action.navigationDetails)
        }
    }

    private fun navigateBackWithDayChosen(navigationDetails: PayDayFirstLastNavigationDetails) {
        val bundle = Bundle()
        // The receiver of this result has to read it back with this exact key.
        bundle.putSerializable("PAYDAYS_NAVIGATION_DETAILS", navigationDetails)
        setFragmentResultDpr(
            bundle = bundle
        )
    }

    private fun populateWeekDaysList(weekDaysList: List<PayDaysSavingDay>) {
        // Each emitted list replaces the adapter entirely, so the previous adapter's selection
        // mode is lost and must be set again.
        binding.rvChooseDay.adapter = PayDaysFirstLastAdapter(weekDaysList) { weekDay ->
            viewModel.setSelectedDay(weekDay)
        }
        // The mode may be emitted before the list; in that order setMode found no adapter and did
        // nothing, so the current mode is pushed into the new adapter here.
        viewModel.modeLiveData.value?.let { setMode(it) }
    }

    /**
     * The safe cast yields null when the adapter is not yet set, making this a no-op until
     * populateWeekDaysList reapplies the mode.
     */
    private fun setMode(mode: PayDaysSavingOccurrence) {
        (binding.rvChooseDay.adapter as? PayDaysFirstLastAdapter)?.setMode(mode)
    }

    private fun goBack() {
        findNavController().popBackStack()
    }
}
