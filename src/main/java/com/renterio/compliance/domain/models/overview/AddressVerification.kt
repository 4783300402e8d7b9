/*
 * Models the address review task, whose state after an edited-address upload depends on whether a
 * document is required and whether one was supplied.
 */
package com.renterio.compliance.domain.models.overview

import com.ixsafen.android.sdk.capture.utils.isNotNullOrEmpty

data class AddressVerification(
    override val state: TaskState,
    val isDocumentRequired: Boolean,
) : ReviewTask(state) {
    /**
     * Only the first EditedAddress entry counts; without one, the task is returned unchanged.
     */
    override fun withUploadData(uploadData: List<TaskSaveData>): ReviewTask {
        return uploadData
            .filterIsInstance<TaskSaveData.EditedAddress>()
            .firstOrNull()
            ?.let { this.copy(state = getNewStateForEditedAddress(it)) }
            ?: this
    }

    private fun getNewStateForEditedAddress(editedAddress: TaskSaveData.EditedAddress): TaskState =
        when {
            isDocumentRequired && editedAddress.documentUri.isNotNullOrEmpty() ->
                TaskState.READY_TO_SUBMIT

            // A required document with no URI leaves the task needing action.
            isDocumentRequired -> TaskState.ACTION_REQUIRED
            else -> TaskState.COMPLETED
        }
}
