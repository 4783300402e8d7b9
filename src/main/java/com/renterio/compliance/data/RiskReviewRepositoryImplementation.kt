/*
 * Connects the risk-review service with a local cache of pending task edits. Reads go straight to
 * the service, and the responses are mapped into domain models. saveTask keeps one entry per
 * upload key and removes entries whose data is invalid. refreshRiskReviewStatus turns each cached
 * TaskSaveData into a request task, skips tasks that carry neither a value nor check data, and
 * submits the rest. The cache is emptied only when that submission succeeds, so edits must be
 * saved before refresh is called if they are to be sent.
 */
package com.renterio.compliance.data

import com.renterio.compliance.data.local.PendingUploadCache
import com.renterio.compliance.data.local.TaskSaveDataMapper
import com.renterio.compliance.data.remote.raw.overview.CheckDataRaw
import com.renterio.compliance.data.remote.raw.overview.FileRaw
import com.renterio.compliance.data.remote.raw.overview.TaskRaw
import com.renterio.compliance.data.remote.raw.overview.TaskTypeRaw
import com.renterio.compliance.data.remote.raw.overview.TaskValueRaw
import com.renterio.compliance.data.remote.raw.overview.UpdateRiskReviewRaw
import com.renterio.compliance.domain.models.overview.RiskReviewStatus
import com.renterio.compliance.domain.models.overview.TaskSaveData
import com.renterio.compliance.domain.models.tile.RiskReviewState
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.core.onSuccessSuspended
import compliance.network.PeriodicRiskReviewService
import app.compliance.data.RiskReviewRepository
import app.compliance.mapping.toRiskReviewState
import app.compliance.mapping.toRiskReviewStatus
import util.normalize

internal class RiskReviewRepositoryImplementation(
    val uploadDataSource: PendingUploadCache,
    val api: PeriodicRiskReviewService,
) : RiskReviewRepository {
    override suspend fun getRiskReviewState(): Either<Failure, RiskReviewState?> {
        return api.getHomeRiskReviewTile().map { it.toRiskReviewState() }
    }

    override suspend fun getRiskReviewStatus(): Either<Failure, RiskReviewStatus> {
        return api.createRiskReview().map { it.toRiskReviewStatus() }
    }

    override suspend fun refreshRiskReviewStatus(): Either<Failure, RiskReviewStatus> {
        // The values are copied into a list before mapping, so the clear on success does not touch
        // the collection being read. Entries of other types are dropped, and mapNotNull removes
        // tasks rejected by the check at the end of the block.
        val tasks = uploadDataSource.entries.values.toList().filterIsInstance<TaskSaveData>().mapNotNull { saveData ->
            val task = when (saveData) {
                is TaskSaveData.EditedAddress -> {
                    // A document is attached only when the whole edit is valid and the upload id
                    // is not blank.
                    val document = saveData.uploadId?.takeIf {
                        saveData.isDataValid() && it.isNotBlank()
                    }?.let { CheckDataRaw.DocumentRaw(listOf(FileRaw(it))) }
                    // An invalid edit leaves both the address and the document null, so the null
                    // check below discards the whole task.
                    val address = saveData.newAddress?.takeIf {
                        saveData.isDataValid()
                    }?.let {
                        TaskValueRaw.AddressRaw(
                            postal_code = it.postalCode,
                            line1 = it.line1.normalize(),
                            line2 = it.line2.normalize(),
                            line3 = it.line3.normalize(),
                            city = it.city.normalize(),
                            county = it.county.normalize(),
                        )
                    }
                    TaskRaw(
                        value = address,
                        checkData = document,
                        type = TaskTypeRaw.ADDRESS_VERIFICATION,
                    )
                }

                is TaskSaveData.IxsafenDocuments -> {
                    TaskRaw(
                        value = null,
                        checkData = CheckDataRaw.IxsafenDocumentsRaw(saveData.documentIds),
                        type = TaskTypeRaw.IDENTITY_VERIFICATION,
                    )
                }

                is TaskSaveData.CorrectedLegalName -> {
                    // A corrected name sends only the name as its value, while a changed name
                    // sends only the uploaded document; both use NAME_CHANGE_VERIFICATION.
                    val name = TaskValueRaw.NameRaw(
                        first_name = saveData.newName.firstName,
                        last_name = saveData.newName.lastName,
                    )
                    TaskRaw(
                        value = name,
                        checkData = null,
                        type = TaskTypeRaw.NAME_CHANGE_VERIFICATION,
                    )
                }

                is TaskSaveData.ChangedLegalName -> {
                    // Here the upload id is not checked for blankness, unlike in the address case.
                    val document = saveData.uploadId?.let { CheckDataRaw.DocumentRaw(listOf(FileRaw(it))) }
                    TaskRaw(
                        value = null,
                        checkData = document,
                        type = TaskTypeRaw.NAME_CHANGE_VERIFICATION,
                    )
                }
            }
            // For example, a ChangedLegalName with a null uploadId gives a task with no value and
            // no check data, so it is skipped.
            if (task.checkData == null && task.value == null) null else task
        }
        return api.submitRiskReviewTasks(UpdateRiskReviewRaw(tasks))
            .map { it.toRiskReviewStatus() }
            .onSuccessSuspended {
                // On failure the entries stay cached, so a later refresh submits them again.
                uploadDataSource.entries.clear()
            }
    }

    override fun saveTask(uploadData: TaskSaveData) {
        // Saving invalid data deletes any earlier entry stored under the same key, so the old
        // valid version is not submitted later.
        if (!uploadData.isDataValid()) {
            uploadDataSource.entries.remove(TaskSaveDataMapper.toUploadKey(uploadData))
        } else {
            uploadDataSource.entries[TaskSaveDataMapper.toUploadKey(uploadData)] = uploadData
        }
    }

    override fun getSavedTasks(): List<TaskSaveData> {
        return uploadDataSource.entries.values.toList().filterIsInstance<TaskSaveData>()
    }
}
