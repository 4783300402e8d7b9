/*
 * Holds one earlier address with move-in and move-out dates, all nullable. The nested converter
 * turns the address and dates to Gson JSON text and back.
 */
package com.renterio.app.features.switching.models.loan

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date

data class PreviousAddress(
    val id: Int = 1,
    val address: LoanAddress? = null,
    val movedIn: Date? = null,
    val movedOut: Date? = null
) {

    class Converters {
        fun convertToLoanAddress(address: String) = Gson().fromJson<LoanAddress>(address, object : TypeToken<LoanAddress>() {}.type)
        fun convertFromLoanAddress(address: LoanAddress?): String = Gson().toJson(address)

        /**
         * Dates use Gson's default Date format, so text written by convertFromDate must be read
         * back here.
         */
        fun convertToDate(date: String) = Gson().fromJson<Date>(date, object : TypeToken<Date>() {}.type)
        fun convertFromDate(date: Date?): String = Gson().toJson(date)
    }

}
