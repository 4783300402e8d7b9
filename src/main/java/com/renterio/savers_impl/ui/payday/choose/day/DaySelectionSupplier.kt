package com.renterio.savers_impl.ui.payday.choose.day

import androidx.lifecycle.MutableLiveData
import com.renterio.savers_impl.ui.payday.PayDaysSavingDay
import java.util.EnumSet

/**
 * Supplies the selectable week days (without the undefined, first and last entries)
 * together with the pay day already selected in the navigation details.
 */
class DaySelectionSupplier(private val viewModel: PayDayChooseDayViewModel) :
    () -> MutableLiveData<Pair<List<PayDaysSavingDay>, PayDaysSavingDay>> {

    override fun invoke(): MutableLiveData<Pair<List<PayDaysSavingDay>, PayDaysSavingDay>> {
        val liveData = MutableLiveData<Pair<List<PayDaysSavingDay>, PayDaysSavingDay>>()

        // EnumSet iterates in declaration order, so the list keeps the enum's order.
        val days = EnumSet
            .allOf(PayDaysSavingDay::class.java)
            .filter {
                it !in listOf(
                    PayDaysSavingDay.UNDEFINED,
                    PayDaysSavingDay.FIRST,
                    PayDaysSavingDay.LAST
                )
            }

        // The selected day is read once, when invoke runs, so later changes to the navigation
        // details do not update this value.
        liveData.k(
            Pair(
                days,
                viewModel.navigationDetails.selectedPayDay
            )
        )

        return liveData
    }
}
