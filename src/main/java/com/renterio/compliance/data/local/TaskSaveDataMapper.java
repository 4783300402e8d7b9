/*
 * Maps each kind of saved task data to the upload key it is filed under.
 */
package com.renterio.compliance.data.local;

import com.renterio.compliance.domain.models.overview.TaskSaveData;

import kotlin.NoWhenBranchMatchedException;

public final class TaskSaveDataMapper {
    /**
     * EditedAddress gives ADDRESS, IxsafenDocuments gives DATE_OF_BIRTH, and both legal-name
     * variants share LEGAL_NAME.
     */
    public static final DataUploadKey toUploadKey(TaskSaveData taskSaveData) {
        if (taskSaveData instanceof TaskSaveData.EditedAddress) {
            return DataUploadKey.ADDRESS;
        }
        if (taskSaveData instanceof TaskSaveData.IxsafenDocuments) {
            return DataUploadKey.DATE_OF_BIRTH;
        }
        if ((taskSaveData instanceof TaskSaveData.CorrectedLegalName) || (taskSaveData instanceof TaskSaveData.ChangedLegalName)) {
            return DataUploadKey.LEGAL_NAME;
        }
        // Any other subtype, or null, since instanceof is false for null, ends here.
        throw new NoWhenBranchMatchedException();
    }
}
