/*
 * Wraps the list of BudgetControlTrackerDay entries for one tracker. Its Converters write that
 * list to a JSON array string and parse it back, using an anonymous TypeToken so Gson keeps the
 * generic element type.
 */
package com.renterio.app.features.budgetcontrol.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable

data class BudgetControlTracker(
    val trackerDays: List<BudgetControlTrackerDay>
) : Serializable {

    class Converters {

        fun convertToTrackerDaysList(value: String): List<BudgetControlTrackerDay> =
            Gson().fromJson(
                value,
                object : TypeToken<List<BudgetControlTrackerDay>>() {}.type
            )

        fun convertFromTrackerDaysList(fieldList: List<BudgetControlTrackerDay>): String =
            Gson().toJson(fieldList)
    }
}
