/*
 * Sealed base for task rows: appearance, an enabled flag and a click handler that defaults to
 * doing nothing.
 */
package com.renterio.compliance.ui.overview.landing

import com.renterio.compliance.domain.models.overview.TaskSaveData

sealed class TaskItem(
    val appearance: TaskAppearance,
    open val enabled: Boolean,
    val onClick: () -> Unit = {},
    saveData: TaskSaveData? = null,
) {
}
