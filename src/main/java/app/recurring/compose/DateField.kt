package app.recurring.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.resources.LocaleUtils
import app.resources2.Res
import app.singleton.InfoRow
import app.singleton.PopulatedState
import com.renterio.platform.extensions.formatRelativeDate
import java.time.LocalDate

/**
 * Bit 4 of defaults means showEdit was omitted, which makes it default to true.
 */
fun DateField(
    startDate: LocalDate,
    title: String,
    showEdit: Boolean,
    onDateClick: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val restartComposer = composer.startRestartGroup(42821183)
    var showEditAction = showEdit
    if ((defaults and 4) != 0) {
        showEditAction = true
    }
    restartComposer.startReplaceableGroup(1791586460)
    val context = restartComposer.consume(LocalContext)
    val locale = LocaleUtils.currentLocale(context)
    var dateText = formatRelativeDate(
        pattern = "dd MMM yyyy",
        localDate = startDate,
        locale = locale,
    )
    // Capitalise the first letter of the formatted date
    if (dateText.length > 0) {
        // titlecase follows the locale, so "abc" becomes "Abc" in most locales.
        val firstChar = dateText[0].titlecase(locale)
        val suffix = dateText.substring(1)
        dateText = firstChar + suffix
    }
    restartComposer.endReplaceableGroup()
    restartComposer.startReplaceableGroup(-466209749)
    // The edit label is only read when the action is shown; otherwise InfoRow gets null.
    val editActionText =
        if (showEditAction) stringResource(restartComposer, Res.string.editKey) else null
    restartComposer.endReplaceableGroup()
    // The changed bits are remapped from DateField's slots to InfoRow's: title becomes label,
    // showEdit becomes slot 5 and onDateClick becomes onEditClick. 0x36 marks leadingContent and
    // isEnabled as static.
    InfoRow(
        label = title,
        value = dateText,
        modifier = null,
        trailingContent = null,
        isEditing = false,
        showEditAction = showEditAction,
        viewState = PopulatedState,
        editTestTag = null,
        editActionText = editActionText,
        errorText = null,
        leadingContent = DateFieldComposables.calendarIconLambda,
        isEnabled = true,
        onEditClick = onDateClick,
        composer = restartComposer,
        changed = ((changed shr 3) and 0xe) or ((changed shl 9) and 0x70000),
        changed1 = ((changed shr 3) and 0x380) or 0x36,
        defaults = 668,
    )
    restartComposer.endRestartGroup()?.updateScope(
        ContentLambda(startDate, title, showEditAction, onDateClick, changed, defaults),
    )
}
