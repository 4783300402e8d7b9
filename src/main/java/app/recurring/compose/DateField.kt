package app.recurring.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources.DrawableRes
import app.resources.LocaleUtils
import app.resources2.StringResourceIds2
import app.singleton.EditState
import app.singleton.InfoRow
import com.renterio.platform.extensions.formatRelativeDate
import java.time.LocalDate

/**
 * The start date's row: the date as "dd MMM yyyy" (relative where it can be) with its first letter
 * capitalised, the calendar icon, and the edit label when [showEdit] (true when omitted).
 */
@Composable
fun DateField(
    startDate: LocalDate,
    title: String,
    showEdit: Boolean = true,
    onDateClick: () -> Unit,
) {
    val locale = LocaleUtils.currentLocale(LocalContext.current)
    // titlecase follows the locale, so "abc" becomes "Abc" in most locales.
    val dateText = startDate.formatRelativeDate(locale, "dd MMM yyyy").replaceFirstChar { it.titlecase(locale) }
    InfoRow(
        title = title,
        value = dateText,
        editState = EditState.Populated,
        leading = { Icon(painter = painterResource(DrawableRes.ic_calendar), contentDescription = null) },
        onClick = onDateClick,
        onEdit = if (showEdit) stringResource(StringResourceIds2.editKey) else null,
    )
}
