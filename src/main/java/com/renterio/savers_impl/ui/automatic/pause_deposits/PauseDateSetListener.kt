/*
 * Converts a date picked in a DatePickerDialog into a timestamp string in the device's default
 * zone and hands it to the fragment through returnPausedDate.
 */
package com.renterio.savers_impl.ui.automatic.pause_deposits

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.text.SimpleDateFormat
import java.util.Locale

class PauseDateSetListener(private val fragment: PauseDepositsFragment) : DatePickerDialog.OnDateSetListener{
    override fun onDateSet(
        view: DatePicker,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) = fragment.run {
        val c = java.util.Calendar.getInstance()
        // set changes only year, month and day, so the time of day stays the moment this callback
        // ran.
        c.set(year, month, dayOfMonth)

        // Get by using SimpleDateFormat class
        val date =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.US).format(c.time)

        returnPausedDate(date)
    }
}
