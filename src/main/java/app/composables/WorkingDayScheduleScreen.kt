/*
 * Emits three rows into the enclosing Column, each pairing one string resource with an arrival
 * string. The first two rows carry a weekday-range sub-label built in the app's locale, and the
 * third has none. The second and third rows share arriveNextWorkingDayKey.
 */
package app.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.resources.DimenResources
import app.resources.LocaleUtils
import app.resources2.StringResourceIds2
import java.time.DayOfWeek
import java.time.format.TextStyle

@Composable
fun ColumnScope.ScheduleContent() {
    val context = LocalContext.current
    // Day names are formatted with the locale that LocaleUtils returns for this context.
    val locale = LocaleUtils.getLocale(context)
    // TextStyle.SHORT gives abbreviated names. In an English locale, for example, MONDAY yields
    // "Mon" and FRIDAY yields "Fri", so dayRange becomes "Mon-Fri".
    val firstDay = DayOfWeek.MONDAY.getDisplayName(TextStyle.SHORT, locale)
    val lastDay = DayOfWeek.FRIDAY.getDisplayName(TextStyle.SHORT, locale)
    val dayRange = "$firstDay-$lastDay"
    val countdownLabel = stringResource(StringResourceIds2.pocket_before3pm)
    val arrivalLabel1 = stringResource(StringResourceIds2.sameDayKey)
    // Only this first row gets dim_4 top padding, which adds to the parent's spacing.
    renderRow(
        modifier = Modifier.padding(top = dimensionResource(DimenResources.dim_4)),
        timeLabel = countdownLabel,
        subLabel = dayRange,
        arrivalLabel = arrivalLabel1
    )
    val countdownLabel2 = stringResource(StringResourceIds2.pocket_after3pm)
    val arrivalLabel2 = stringResource(StringResourceIds2.arriveNextWorkingDayKey)
    renderRow(
        timeLabel = countdownLabel2,
        subLabel = dayRange,
        arrivalLabel = arrivalLabel2
    )
    val countdownLabel3 = stringResource(StringResourceIds2.pocket_weekend)
    val arrivalLabel3 = stringResource(StringResourceIds2.arriveNextWorkingDayKey)
    // Passing a null subLabel makes renderRow draw a single-line left side for this row.
    renderRow(
        timeLabel = countdownLabel3,
        subLabel = null,
        arrivalLabel = arrivalLabel3
    )
}
