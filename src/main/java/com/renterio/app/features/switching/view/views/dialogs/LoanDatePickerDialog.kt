/*
 * Builds a date picker for choosing a move-in or move-out date, limiting the range so the dates
 * stay ordered and never pass the current time. Callers give a Builder the type, any known dates
 * and a callback, then call build, which derives initial, minimum and maximum dates per type and
 * hands them to the private constructor.
 */
package com.renterio.app.features.switching.view.views.dialogs

import android.app.DatePickerDialog
import android.content.Context

import com.google.android.material.datepicker.MaterialStyledDatePickerDialog
import com.renterio.ui.utils.getCurrentDayToInt
import com.renterio.ui.utils.getCurrentMonthToInt
import com.renterio.ui.utils.getCurrentYearToInt
import com.renterio.ui.utils.getDateFromDatePicker

import java.util.Calendar
import java.util.Date

class LoanDatePickerDialog private constructor(
    context: Context,
    listener: DatePickerDialog.OnDateSetListener?,
    year: Int,
    monthOfYear: Int,
    dayOfMonth: Int,
    maxDate: Long,
    minDate: Long? = null
) : MaterialStyledDatePickerDialog(
    context,
    listener,
    year,
    monthOfYear,
    dayOfMonth
) {

    /**
     * The limits are applied after the base dialog has set its starting year, month and day; the
     * minimum is left untouched when none was given.
     */
    init {
        datePicker.maxDate = maxDate

        if (minDate != null) {
            datePicker.minDate = minDate
        }
    }

    enum class Type {
        MOVED_IN,
        MOVED_OUT
    }

    /**
     * Setters only store values and the limits are computed inside build, so all setters must be
     * called before build.
     */
    class Builder(private val context: Context, private val type: Type) {
        private var onDateSetListener: DatePickerDialog.OnDateSetListener? = null
        private var movedIn: Date? = null
        private var movedOut: Date? = null

        fun withMovedInDate(movedIn: Date? = null) = apply { this.movedIn = movedIn }
        fun withMovedOutDate(movedOut: Date? = null) = apply { this.movedOut = movedOut }

        /**
         * Wraps the callback so the picker's year, month and day arrive as a Date; without this
         * call the dialog gets a null listener.
         */
        fun onDateSetListener(onDateSet: (Date) -> Unit) = apply {
            onDateSetListener = DatePickerDialog.OnDateSetListener { _, y, m, d ->
                onDateSet(getDateFromDatePicker(y, m, d))
            }
        }

        fun build(): LoanDatePickerDialog =
            when (type) {
                Type.MOVED_IN -> buildMovedInDialog()
                Type.MOVED_OUT -> buildMovedOutDialog()
            }

        private fun buildMovedInDialog(): LoanDatePickerDialog {
            // Move-in may not be later than a known move-out date, or now when none is known; with
            // no move-in date the picker opens on that cap.
            val maxDateMillis = movedOut?.time ?: Calendar.getInstance().timeInMillis
            val initialDate = movedIn?.time ?: maxDateMillis

            return LoanDatePickerDialog(
                context = context,
                listener = onDateSetListener,
                year = getCurrentYearToInt(initialDate),
                monthOfYear = getCurrentMonthToInt(initialDate),
                dayOfMonth = getCurrentDayToInt(initialDate),
                maxDate = maxDateMillis
            )
        }

        private fun buildMovedOutDialog(): LoanDatePickerDialog {
            // Move-out has no lower bound until a move-in date is known, and is capped at the
            // current time whatever movedOut holds.
            val minDateMillis = movedIn?.time
            val initialDate = movedOut?.time ?: Calendar.getInstance().timeInMillis
            val maxDateMillis = Calendar.getInstance().timeInMillis

            return LoanDatePickerDialog(
                context = context,
                listener = onDateSetListener,
                year = getCurrentYearToInt(initialDate),
                monthOfYear = getCurrentMonthToInt(initialDate),
                dayOfMonth = getCurrentDayToInt(initialDate),
                maxDate = maxDateMillis,
                minDate = minDateMillis
            )
        }
    }
}
