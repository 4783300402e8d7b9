/*
 * Lets the user pick how long to pause deposits and hands the chosen date back to the previous
 * screen. Each options emission first stores the current day and tags the three preset rows with
 * their options, then fills texts and guidelines. The selected date stream drives which radio
 * button shows progress. Row clicks go through PauseDepositsClickListener, and returnPausedDate
 * publishes the ISO date as a fragment result before navigating up.
 */
package com.renterio.savers_impl.ui.automatic.pause_deposits

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.renterio.platform.view.BaseFragment
import com.renterio.savers_impl.R
import com.renterio.app.databinding.FragmentPausedBinding
import com.renterio.savers_impl.ui.automatic.pause_deposits.PausedDepositsStatus.BI_WEEKLY
import com.renterio.savers_impl.ui.automatic.pause_deposits.PausedDepositsStatus.MONTHLY
import com.renterio.savers_impl.ui.automatic.pause_deposits.PausedDepositsStatus.OTHER
import com.renterio.savers_impl.ui.automatic.pause_deposits.PausedDepositsStatus.WEEKLY
import org.koin.androidx.viewmodel.ext.android.viewModel

class PauseDepositsFragment : BaseFragment(R.layout.fragment_paused) {
    val navController: NavController by lazy {
        findNavController()
    }
    private val binding: FragmentPausedBinding by viewBinding(FragmentPausedBinding::bind)
    /**
     * Reassigned on every options emission; only the date picker branch of the click listener
     * reads it.
     */
    lateinit var currentDayInInt: CurrentDateInt

    /**
     * Created together with the fragment and handed to every date picker the "other" row opens.
     */
    val datePickerListener = PauseDateSetListener(this)



    private val viewModel: PauseDepositsViewModel by viewModel()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener(PauseDepositsClickListener(this, 0))
        // setCurrentDay runs before setViewsNumbers so the row tags and current day are in place
        // as soon as the rows show data.
        viewModel.options.observe(viewLifecycleOwner) { data ->
            setCurrentDay(data)
            setViewsNumbers(data)
        }
        viewModel.selectedDate.observe(viewLifecycleOwner) {
            setViewsStatus(it)
        }


        with(binding) {
            weekPauseRow.setOnClickListener(PauseDepositsClickListener(this@PauseDepositsFragment, 1))

            twoWeeksPauseRow.setOnClickListener(PauseDepositsClickListener(this@PauseDepositsFragment, 2))

            monthPauseRow.setOnClickListener(PauseDepositsClickListener(this@PauseDepositsFragment, 3))
            // Kind 4 falls into the listener's else branch, so this row opens the date picker and
            // needs no tag.
            otherRow.setOnClickListener(PauseDepositsClickListener(this@PauseDepositsFragment, 4))
        }
        // Back press behaves like the toolbar's navigation button and returns no result.
        onBackPressed {
            navController.navigateUp()
        }
    }

    private fun setViewsStatus(status: PausedDepositsStatus) {
        with(binding) {
            // Only the button matching status turns on; the other three turn off.
            weeklyRadioButton .showInProgress(status == WEEKLY)
            biWeeklyRadioButton.showInProgress(status == BI_WEEKLY)
            monthlyRadioButton.showInProgress(status == MONTHLY)
            otherRadioButton .showInProgress(status == OTHER)
        }
    }

    private fun setViewsNumbers(data: PausedDepositsOptions) {
        with(binding) {
            // All three guidelines depend only on whether the weekly option has an id: a null id
            // collapses them to 0, any id puts them at 75 percent.
            datesGuideline.setGuidelinePercent(if(data.weekly.id==null) 0f else .75f)
            weekendsGuideline.setGuidelinePercent(if(data.weekly.id==null) 0f else .75f)
            mainGuideline.setGuidelinePercent(if(data.weekly.id==null) 0f else .75f)

            // Redraws the layout after the guideline positions change.
            root.invalidate()
            weeklyDate.text = data.weekly.value
            weeklyDateRadioButton.text = data.weekly.value
            weeklyDuration.text = data.weekly.duration

            biWeeklyDate.text = data.biWeekly.value
            biWeeklyDateRadioButton.text = data.biWeekly.value
            biWeeklyDuration.text = data.biWeekly.duration

            monthlyDate.text = data.monthly.value
            monthlyDateRadioButton.text = data.monthly.value
            monthlyDuration.text = data.monthly.duration

            // The "other" option shows only a value and no duration.
            weekend.text = data.other.value
            weekendRadioButton.text = data.other.value
        }
    }


    private fun setCurrentDay(state: PausedDepositsOptions) {

        currentDayInInt = state.currentDay

        binding.apply {
            weekPauseRow.tag = state.weekly
            twoWeeksPauseRow.tag = state.biWeekly
            monthPauseRow.tag = state.monthly
        }
    }

    fun returnPausedDate(date: String) {
        // The result goes to the parent fragment manager under the "pause_deposits" key, so a
        // listener registered there receives the date under "paused_until_date".
        parentFragmentManager.setFragmentResult(
            "pause_deposits",
            bundleOf("paused_until_date" to date)
        )
        navController.navigateUp()
    }
}
