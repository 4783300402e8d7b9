package com.renterio.compliance.domain.models.overview

data class IdentityVerification(
    val providerToken: String? = null,
    override val state: TaskState,
) : ReviewTask(state) {
    /**
     * Any IxsafenDocuments entry makes the task READY_TO_SUBMIT, and providerToken is kept as it
     * is.
     */
    override fun withUploadData(uploadData: List<TaskSaveData>): ReviewTask =
        if (uploadData.any { it is TaskSaveData.IxsafenDocuments }) {
            this.copy(state = TaskState.READY_TO_SUBMIT)
        } else {
            this
        }
}
