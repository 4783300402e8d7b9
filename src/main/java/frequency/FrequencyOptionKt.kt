/*
 * Maps a frequency option to localized text for the order frequency picker: a label per frequency,
 * plus a subtitle that for weekly and monthly options embeds the formatted next execution date
 * taken from nextOn.
 */
package frequency

import android.content.Context
import app.datetime.parseDateMillis
import app.resources2.AppStrings
import com.renterio.investments.order.frequencypicker.domain.model.Frequency
import com.renterio.investments.order.frequencypicker.domain.model.FrequencyOption
import com.renterio.utilities.datetime.DateFormat

/**
 * ONE_OFF and DAILY use fixed strings. WEEKLY inserts nextOn formatted with DateFormat.EEEE, and
 * MONTHLY inserts it formatted with ISO8601_FULL_MONTH_AND_DAY. Any other frequency yields an
 * empty string.
 */
internal fun FrequencyOption.frequencySubtitle(context: Context): String =
    when (frequency) {
        Frequency.ONE_OFF -> context.getString(AppStrings.investWithdraw_recurringOrdersFrequencySubtitleJustToday)
        Frequency.DAILY -> context.getString(AppStrings.investWithdraw_recurringOrdersFrequencySubtitleAtMarketOpen)
        Frequency.WEEKLY -> context.getString(
            AppStrings.investWithdraw_recurringOrdersFrequencySubtitleOn,
            DateFormat.EEEE.simpleDateFormat.format(parseDateMillis(nextOn ?: "")),
        )

        Frequency.MONTHLY -> context.getString(
            AppStrings.investWithdraw_recurringOrdersFrequencySubtitleNextOn,
            DateFormat.ISO8601_FULL_MONTH_AND_DAY.simpleDateFormat.format(parseDateMillis(nextOn ?: "")),
        )

        else -> ""
    }

/**
 * DAILY, WEEKLY and MONTHLY all count as recurring; only ONE_OFF does not.
 */
internal fun FrequencyOption.isRecurring() = frequency != Frequency.ONE_OFF

/**
 * Any frequency without its own branch gets an empty label.
 */
internal fun Frequency.frequencyLabel(context: Context): String =
    when (this) {
        Frequency.ONE_OFF -> context.getString(AppStrings.investWithdraw_recurringOrdersFrequencyOneTime)
        Frequency.DAILY -> context.getString(AppStrings.investWithdraw_recurringOrdersFrequencyDaily)
        Frequency.WEEKLY -> context.getString(AppStrings.investWithdraw_recurringOrdersFrequencyWeekly)
        Frequency.MONTHLY -> context.getString(AppStrings.investWithdraw_recurringOrdersFrequencyMonthly)
        else -> ""
    }
