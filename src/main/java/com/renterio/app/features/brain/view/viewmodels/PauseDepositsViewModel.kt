/*
 * Builds three pause options ending 7, 14 and 30 days from now, each with an ISO timestamp, a
 * readable date and a status. It also provides today's day, month and year as integers. Both
 * LiveData values are computed lazily on first access, so they use the clock at that moment. They
 * are never recomputed for the life of the ViewModel.
 */
package com.renterio.app.features.brain.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renterio.app.features.brain.view.models.CurrentDateIntView
import com.renterio.app.features.brain.view.models.PausedDepositsStatus
import com.renterio.app.features.brain.view.models.PausedDepositsView
import com.renterio.rest.utils.currentTimemillis
import com.renterio.ui.utils.getCurrentDayToInt
import com.renterio.ui.utils.getCurrentMonthToInt
import com.renterio.ui.utils.getCurrentYearToInt
import com.renterio.ui.utils.isoTimesStampWithoutTimeToDayNameDayMonthFormat
import com.renterio.ui.utils.parseEpochToISO8601
import org.koin.core.component.KoinComponent

class PauseDepositsViewModel : ViewModel(), KoinComponent {

    /**
     * Filled at first read, not when the ViewModel is created.
     */
    val pauseDepositsLiveData: MutableLiveData<List<PausedDepositsView>> by lazy {
        MutableLiveData<List<PausedDepositsView>>().apply {
            value = populatePauseDepositList()
        }
    }

    val currentDateIntViewLiveData: MutableLiveData<CurrentDateIntView> by lazy {
        MutableLiveData<CurrentDateIntView>().apply {
            value = getCurrentDay()
        }
    }

    /**
     * Order is weekly, bi-weekly, monthly; each offset is added to the current time.
     */
    private fun populatePauseDepositList(): MutableList<PausedDepositsView> {
        val depositList: MutableList<PausedDepositsView> = arrayListOf()
        depositList.apply {
            // 7 days
            add(
                PausedDepositsView(
                    getMillisToISO8601(604800000L),
                    getISO8601ToReadableDate(604800000L),
                    PausedDepositsStatus.WEEKLY
                )
            )
            // 14 days
            add(
                PausedDepositsView(
                    getMillisToISO8601(1209600000L),
                    getISO8601ToReadableDate(1209600000L),
                    PausedDepositsStatus.BI_WEEKLY
                )
            )
            // 30 days
            add(
                PausedDepositsView(
                    getMillisToISO8601(2592000000L),
                    getISO8601ToReadableDate(2592000000L),
                    PausedDepositsStatus.MONTHLY
                )
            )
        }
        return depositList
    }

    private fun getMillisToISO8601(differenceMillis: Long): String {
        // Reads the clock on every call; for example, the 7-day entry is the current millis plus
        // 604800000, converted to ISO.
        return parseEpochToISO8601(currentTimemillis + differenceMillis)
    }

    private fun getISO8601ToReadableDate(differenceMillis: Long): String {
        // Builds a fresh ISO timestamp with its own clock read rather than reusing the entry's
        // first one, then formats it with " " as the separator.
        return isoTimesStampWithoutTimeToDayNameDayMonthFormat(
            getMillisToISO8601(differenceMillis), " "
        )
    }

    /**
     * Day, month and year each come from a separate read of `currentTimemillis`.
     */
    private fun getCurrentDay(): CurrentDateIntView {
        val currentDay = getCurrentDayToInt(currentTimemillis)
        val currentMonth = getCurrentMonthToInt(currentTimemillis)
        val currentYear = getCurrentYearToInt(currentTimemillis)

        return CurrentDateIntView(
            currentDay,
            currentMonth,
            currentYear
        )
    }
}
