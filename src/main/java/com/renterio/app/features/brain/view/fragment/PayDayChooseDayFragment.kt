/*
 * Shows a list of week days so the user can pick a pay day, and leaves every decision about back,
 * done and validation to the view model. The navigation details received as arguments are handed
 * to the view model when it is first created. The view model's list emission rebuilds the adapter,
 * and taps on the adapter go back to the view model through setSelectedDay. Pressing done makes
 * the view model emit one of two things: a NoDaySelected effect, which shows a snackbar, or a
 * ChooseDayAction, which returns the details as a fragment result. Back presses go through the
 * view model too, and it answers with GoBack, which pops the back stack.
 */
package com.renterio.app.features.brain.view.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentPaydayChooseDayBinding
import com.renterio.app.features.brain.view.adapter.PayDaysSelectDateAdapter
import com.renterio.app.features.brain.view.models.PayDayChooseDayNavigationAction
import com.renterio.app.features.brain.view.models.PayDayChooseDayViewEffect
import com.renterio.app.features.brain.view.models.PayDaysNavigationDetails
import com.renterio.app.features.brain.view.models.PayDaysSavingDay
import com.renterio.app.features.brain.view.viewmodels.PayDayChooseDayViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.io.Serializable

class PayDayChooseDayFragment : BaseFragment(R.layout.fragment_payday_choose_day) {
    private val args: PayDayChooseDayFragmentArgs by navArgs()

    /**
     * The view model is created lazily on first access, so args are read from the fragment's
     * arguments only at that point.
     */
    private val viewModel by viewModel<PayDayChooseDayViewModel> {
        parametersOf(args.paydaysNavigationDetails)
    }

    private val binding: FragmentPaydayChooseDayBinding by viewBinding(
        FragmentPaydayChooseDayBinding::bind
    )

    /**
     * Each initializer touches the binding, so these calls must run after the view exists and not
     * earlier in the lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initializeListeners()
        initializeViewModels()
        // System back uses the same route as the toolbar arrow, so the view model decides the
        // outcome for both.
        initializeBackPressCallback { backPressedAction() }
    }

    private fun initializeToolbar() {
        binding.apply {
            toolbar.setNavigationOnClickListener { backPressedAction() }
            setupShadowOnToolbarOnScroll(
                toolbar = toolbar,
                view = rvChooseDay
            )
        }
    }

    private fun initializeListeners() {
        binding.apply {
            pmbDone.setOnClickListener { viewModel.onDonePressed() }
        }
    }

    private fun initializeViewModels() {
        viewModel.apply {
            // Observers are bound to viewLifecycleOwner, so they are dropped when the view is
            // destroyed and registered again when it is recreated.
            weekDaysLiveData.observe(viewLifecycleOwner) { weekDays ->
                populateWeekDaysList(weekDays)
            }
            payDayChooseDayNavigationAction.observe(viewLifecycleOwner) { navigationAction ->
                onPayDayChooseNavigationAction(navigationAction)
            }
            payDayChooseDayViewEffect.observe(viewLifecycleOwner) { viewEffect ->
                onPayDayViewEffect(viewEffect)
            }
        }
    }

    private fun onPayDayViewEffect(viewEffect: PayDayChooseDayViewEffect) {
        // NoDaySelected is the only effect handled here. Its snackbar is anchored to the done
        // button so the message sits above it.
        when (viewEffect) {
            is PayDayChooseDayViewEffect.NoDaySelected -> {
                showPlumSnackBarErrorToast(
                    fragment = this,
                    message = getString(R.string.pleaseSelectAPayDayKey),
                    anchorView = binding.pmbDone
                )
            }
        }
    }

    private fun onPayDayChooseNavigationAction(navigationAction: PayDayChooseDayNavigationAction) {
        when (navigationAction) {
            is PayDayChooseDayNavigationAction.GoBack -> {
                goBack()
            }
            is PayDayChooseDayNavigationAction.ChooseDayAction -> {
                navigateBackWithDayChosen(navigationAction.navigationDetails)
            }
        }
    }

    /**
     * The details are stored under "PAYDAYS_NAVIGATION_DETAILS", so the screen that receives the
     * result has to read that same key.
     */
    private fun navigateBackWithDayChosen(navigationDetails: PayDaysNavigationDetails) {
        val bundle = Bundle().apply {
            putSerializable("PAYDAYS_NAVIGATION_DETAILS", navigationDetails as Serializable)
        }
        setFragmentResultDpr(
            bundle = bundle
        )
    }

    /**
     * The first value of the pair is the full list and the second is the day to highlight. Each
     * emission builds a new adapter and then marks the selection on it.
     */
    private fun populateWeekDaysList(weekDaysPair: Pair<List<PayDaysSavingDay>, PayDaysSavingDay>) {
        val (weekDays, selectedDay) = weekDaysPair
        binding.rvChooseDay.apply {
            adapter = PayDaysSelectDateAdapter(
                list = weekDays,
                clickListener = viewModel::setSelectedDay
            )
            (adapter as PayDaysSelectDateAdapter).setSelectedPayDay(selectedDay)
        }
    }

    /**
     * Back is never handled locally; it only takes effect once the view model emits GoBack.
     */
    private fun backPressedAction() {
        viewModel.onBackPressed()
    }

    /**
     * Pops the back stack without setting a result, so the previous screen gets no chosen day.
     */
    private fun goBack() {
        findNavController().popBackStack()
    }
}
