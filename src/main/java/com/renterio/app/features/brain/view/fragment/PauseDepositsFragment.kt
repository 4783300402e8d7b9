/*
 * Lets the user choose how long to pause deposits, from three preset rows or a custom date picker,
 * and returns that date to the previous screen as an ISO 8601 string. The view model publishes a
 * list of presets and the current date. Each preset is stored as its row's tag and shown as the
 * row's subtitle, and the current date seeds the picker. Any choice ends in
 * navigateBackWithResult, which pops this screen with the date in a Bundle. Back presses and the
 * toolbar's navigation button both pop the back stack without sending a result.
 */
package com.renterio.app.features.brain.view.fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import com.google.android.material.datepicker.MaterialStyledDatePickerDialog
import com.renterio.app.R
import com.renterio.app.features.brain.view.models.CurrentDateIntView
import com.renterio.app.features.brain.view.models.PausedDepositsStatus
import com.renterio.app.features.brain.view.models.PausedDepositsView
import com.renterio.app.features.brain.view.viewmodels.PauseDepositsViewModel
import com.renterio.app.platform.lifecycle.BaseActivity
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getCurrentDateIntToISO8601
import org.koin.androidx.viewmodel.ext.android.viewModel

class PauseDepositsFragment : BaseFragment(R.layout.fragment_paused) {

    private lateinit var toolbar: PlumToolbar
    private lateinit var pausedScreenTitle: TextView
    private lateinit var aWeekRow: PlumMenuRow
    private lateinit var twoWeeksRow: PlumMenuRow
    private lateinit var aMonthRow: PlumMenuRow
    private lateinit var otherRow: PlumMenuRow
    /**
     * Assigned only by handleCurrentDateInt, so the date picker can read it only after
     * currentDateIntViewLiveData has emitted.
     */
    private lateinit var currentDayInInt: CurrentDateIntView

    private val pauseDepositsViewModel by viewModel<PauseDepositsViewModel>()

    /**
     * Receives the date the user confirms in the picker from showDatePicker and passes it on to
     * savePausedDepositTime.
     */
    private val dateSetListener =
        DatePickerDialog.OnDateSetListener { _: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int ->
            savePausedDepositTime(year, monthOfYear, dayOfMonth)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
        initializeToolbar()
        initializeListeners()
    }

    /**
     * Observers and the back callback are registered here rather than in onViewCreated. The
     * observers use viewLifecycleOwner, so updates stop when the view is destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeViewModels()
        initializeBackPressCallback()
    }

    private fun initializeViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        pausedScreenTitle = view.findViewById(R.id.tv_paused_screen_title)
        aWeekRow = view.findViewById((R.id.pmr_week_pause_row))
        twoWeeksRow = view.findViewById(R.id.pmr_two_weeks_pause_row)
        aMonthRow = view.findViewById(R.id.pmr_month_pause_row)
        otherRow = view.findViewById(R.id.pmr_other_row)
    }

    /**
     * A preset row stays inert until handleDateResponse has given it a tag. An untagged row's
     * click does nothing, because tag is null.
     */
    private fun initializeListeners() {
        // Preset rows carry their PausedDepositsView as the view tag
        aWeekRow.setOnClickListener { it.tag?.let { it1 -> selectDate(it1 as PausedDepositsView) } }
        twoWeeksRow.setOnClickListener {it.tag?.let { it1 -> selectDate(it1 as PausedDepositsView) } }
        aMonthRow.setOnClickListener { it.tag?.let { it1 -> selectDate(it1 as PausedDepositsView) } }
        otherRow.setOnClickListener { showDatePicker() }
    }

    /**
     * Opens the picker on the view model's current date; if the fragment has no context, nothing
     * is shown.
     */
    private fun showDatePicker() {
        context?.let {
            MaterialStyledDatePickerDialog(
                it,
                dateSetListener,
                currentDayInInt.yearInt,
                currentDayInInt.monthInt,
                currentDayInInt.dayInt
            ).show()
        }
    }

    private fun initializeToolbar() {
        // Leaves the toolbar without a navigation listener when the fragment is not attached.
        if (context == null) return
        toolbar.setNavigationOnClickListener { backPressedAction() }
    }

    private fun initializeViewModels() {
        pauseDepositsViewModel.pauseDepositsLiveData.observe(viewLifecycleOwner, Observer {
            handleDateResponse(it)
        })

        pauseDepositsViewModel.currentDateIntViewLiveData.observe(viewLifecycleOwner, Observer {
            handleCurrentDateInt(it)
        })
    }

    private fun handleCurrentDateInt(it: CurrentDateIntView) {
        this.currentDayInInt = it
    }

    /**
     * Each item updates at most one row, so a later item with the same state replaces the earlier
     * tag and subtitle.
     */
    private fun handleDateResponse(it: List<PausedDepositsView>) {
        it.map {
            createPauseDepositRows(it)
        }
    }

    private fun createPauseDepositRows(it: PausedDepositsView) {
        // Any state other than WEEKLY, BI_WEEKLY or MONTHLY is ignored and leaves the rows
        // unchanged.
        when (it.state) {
            PausedDepositsStatus.WEEKLY -> showWeeklyRowTitle(it)
            PausedDepositsStatus.BI_WEEKLY -> showBiWeeklyRowTitle(it)
            PausedDepositsStatus.MONTHLY -> showMonthlyRowTitle(it)
            else -> return
        }
    }

    private fun showMonthlyRowTitle(pausedDepositView: PausedDepositsView) {
        aMonthRow.tag = pausedDepositView;
        // Formats the untilKey string with the view's date; the tag set just above is what a later
        // click sends back.
        aMonthRow.setMenuSubtitle(getString(R.string.untilKey, pausedDepositView.date))
    }

    private fun showBiWeeklyRowTitle(pausedDepositView: PausedDepositsView) {
        twoWeeksRow.tag = pausedDepositView
        twoWeeksRow.setMenuSubtitle(getString(R.string.untilKey, pausedDepositView.date))
    }

    private fun showWeeklyRowTitle(pausedDepositView: PausedDepositsView) {
        aWeekRow.tag = pausedDepositView
        aWeekRow.setMenuSubtitle(getString(R.string.untilKey, pausedDepositView.date))
    }

    private fun backPressedAction() {
        findNavController().popBackStack()
    }

    private fun initializeBackPressCallback() {
        // The callback is bound to this fragment's lifecycle, so it stops intercepting back
        // presses once the fragment leaves the started state.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backPressedAction()
                }
            })
    }

    /**
     * DatePickerDialog reports the month zero-based, and that value goes straight into
     * getCurrentDateIntToISO8601. The picker was opened with currentDayInInt.monthInt in the same
     * position.
     */
    private fun savePausedDepositTime(year: Int, month: Int, day: Int) =
        navigateBackWithResult(getCurrentDateIntToISO8601(year, month, day))

    /**
     * Presets skip date conversion: the iso8601 value supplied with the row's tag is returned as
     * is.
     */
    private fun selectDate(pauseDepositView: PausedDepositsView) =
        navigateBackWithResult(pauseDepositView.iso8601)

    /**
     * Sends the date under the key paused_until_date. The cast requires the host activity to be a
     * BaseActivity, which then handles navigating back.
     */
    private fun navigateBackWithResult(date: String) {
        val bundle = Bundle()
        bundle.putSerializable("paused_until_date", date)
        (activity as BaseActivity).navigateBackWithResult(bundle)
    }

}
