/*
 * Converts a domain Message into a MessageView by deriving its date labels from the createdAt
 * timestamp. The timestamp is read twice. It goes once into a Calendar for the weekday, day of
 * month and month, and once through an ISO 8601 parser to format the time of day in the device's
 * clock style. The weekday and month text become empty strings when formatting throws, and the
 * time does too when parsing fails.
 */
package com.renterio.chat.ui.models

import android.app.Application
import android.content.Context
import com.renterio.chat.domain.models.Message
import com.renterio.utilities.datetime.DateFormat
import app.datetime.parseCalendar
import logging.Logger
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun Message.toMessageView(application: Application): MessageView {
    val createdAtCalendar = parseCalendar(createdAt, "yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ")
    val dayOfWeekFormat = DateFormat.EEE.simpleDateFormat
    val monthFormat = DateFormat.MMM.simpleDateFormat
    // runCatching turns any formatting exception into an empty label, so one bad timestamp still
    // yields a view.
    val dayOfWeek = kotlin.runCatching { dayOfWeekFormat.format(createdAtCalendar.time) }.getOrDefault("")
    val dayOfMonth = createdAtCalendar.get(Calendar.DAY_OF_MONTH)
    val month = kotlin.runCatching { monthFormat.format(createdAtCalendar.time) }.getOrDefault("")

    val context: Context = application.applicationContext
    val fmt = DateFormat.ISO8601_WITH_TIME.format
    val parser: SimpleDateFormat = SimpleDateFormat(fmt, Locale.getDefault())
    // Time of day in the device's 12/24-hour format; empty when the timestamp can't be parsed.
    val fmtOut: String =
        try {
            // parse can also return null, and the elvis below turns that into an empty time as
            // well.
            parser.parse(createdAt)?.run {
                android.text.format.DateFormat.getTimeFormat(context).format(this)
            } ?: ""
        } catch (e: ParseException) {
            Logger.d(e)
            ""
        }
    val date =
        MessageDate(
            isFirstOfDateGroup = true,
            dayOfWeek = dayOfWeek,
            dayOfMonth = dayOfMonth,
            month = month,
            time = fmtOut
        )

    return MessageView(
        id = id,
        direction = direction,
        date = date,
        messageType = messageType,
        messageContent = messageContent
    )
}
