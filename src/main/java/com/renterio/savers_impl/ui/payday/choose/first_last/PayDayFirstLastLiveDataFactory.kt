package com.renterio.savers_impl.ui.payday.choose.first_last

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renterio.savers_impl.ui.payday.PayDaysSavingDay
import com.renterio.savers_impl.ui.payday.PayDaysSavingOccurrence
import java.util.EnumSet

/**
 * Creates the lazily built live data of the view model: index 0 gives the days
 * that can be picked for the occurrence, any other index gives the occurrence itself.
 */
class PayDayFirstLastLiveDataFactory(val viewModel: PayDayFirstLastViewModel, val index: Int): () -> LiveData<*> {
    override fun invoke(): LiveData<*> {
        return when (index) {
            0 -> {
                // This when is used as a value, so it must cover every occurrence; a new
                // occurrence value will not compile until handled here.
                val days = when (viewModel.navigationDetails.occurrence) {
                    // FIRST offers every day except LAST and the UNDEFINED default; the LAST
                    // branch mirrors this by dropping FIRST.
                    PayDaysSavingOccurrence.FIRST -> EnumSet.allOf(PayDaysSavingDay::class.java).filterNot {
                        it == PayDaysSavingDay.UNDEFINED || it == PayDaysSavingDay.LAST
                    }
                    PayDaysSavingOccurrence.LAST -> EnumSet.allOf(PayDaysSavingDay::class.java).filterNot {
                        it == PayDaysSavingDay.UNDEFINED || it == PayDaysSavingDay.FIRST
                    }
                }
                // filterNot returns a List, so this live data holds a List<PayDaysSavingDay>, not
                // an EnumSet.
                MutableLiveData(days)
            }
            else -> MutableLiveData(viewModel.navigationDetails.occurrence)
        }
    }

}
