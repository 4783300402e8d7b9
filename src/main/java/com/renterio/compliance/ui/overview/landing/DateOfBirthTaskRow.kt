package com.renterio.compliance.ui.overview.landing

import app.resources.DrawableRes
import app.resources2.StringResourceIds2
import com.renterio.compliance.domain.models.overview.TaskSaveData
import com.renterio.utilities.datetime.DateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Represents the "date of birth" row in the overview list.
 *
 * @property date The date shown, unless [uploadData] is set.
 * @property token Optional token.
 * @property isEditable Whether the row is enabled.
 * @property subtitleState Upload/verification status.
 * @property uploadData Pending saved data; when set, no date is displayed.
 * @property onTypedClick Receives [TaskInteraction.DATE_OF_BIRTH] when the row is clicked.
 */
data class DateOfBirthTaskRow(
    val icon: Int = DrawableRes.ic_calendar,
    val explanation: Int = StringResourceIds2.dateOfBirthKey,
    val date: LocalDate,
    val token: String? = null,
    val isEditable: Boolean = true,
    val subtitleState: UploadStatus? = null,
    val uploadData: TaskSaveData? = null,
    val onTypedClick: (TaskInteraction) -> Unit = {},
) : TaskItem(
    appearance = TaskAppearance(
        icon = icon,
        explanation = explanation,
        title = if (uploadData != null) "" else date.format(DateTimeFormatter.ofPattern(DateFormat.ISO8601_FULL_MONTH_TEXT.format)),
        subtitleState = subtitleState,
    ),
    enabled = isEditable,
    onClick = TypedClickAction(onTypedClick, 1),
    saveData = uploadData,
) {
    /**
     * The text includes date, token and uploadData even though the shown value is empty whenever
     * uploadData is non-null. Kind 1 makes clicks deliver DATE_OF_BIRTH. New constructor
     * properties must be added here by hand.
     */
    override fun toString(): String =
        "DateOfBirth(icon=$icon, explanation=$explanation, date=$date, token=$token, isEditable=$isEditable, " +
            "subtitleState=$subtitleState, uploadData=$uploadData, onTypedClick=$onTypedClick)"
}
