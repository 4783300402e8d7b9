/*
 * Sealed base for review tasks, each mapping upload data to an updated task.
 */
package com.renterio.compliance.domain.models.overview

sealed class ReviewTask(open val state: TaskState) {
    abstract fun withUploadData(uploadData: List<TaskSaveData>): ReviewTask
}
