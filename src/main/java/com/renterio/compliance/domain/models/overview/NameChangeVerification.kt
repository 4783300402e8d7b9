/*
 * Models the name-change review task: either legal-name upload makes it ready to submit, but only
 * a changed name marks a document as supplied.
 */
package com.renterio.compliance.domain.models.overview

data class NameChangeVerification(
    override val state: TaskState,
    val isDocumentSupplied: Boolean = false,
) : ReviewTask(state) {
    override fun withUploadData(uploadData: List<TaskSaveData>): ReviewTask =
        when {
            // This check runs first, so a corrected name wins when both kinds are present.
            uploadData.any { it is TaskSaveData.CorrectedLegalName } -> this.copy(
                state = TaskState.READY_TO_SUBMIT,
            )

            uploadData.any { it is TaskSaveData.ChangedLegalName } -> this.copy(
                state = TaskState.READY_TO_SUBMIT,
                isDocumentSupplied = true,
            )

            else -> this
        }
}
