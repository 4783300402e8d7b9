package com.renterio.rest.utils

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDate

/**
 * Dates such as NextTransfer's, stored as their ISO text (2024-05-31), the form that the API's
 * date strings are parsed from.
 */
object LocalDateAdapter {
    @FromJson
    fun fromJson(string: String): LocalDate = LocalDate.parse(string)

    @ToJson
    fun toJson(value: LocalDate): String = value.toString()
}
