/*
 * Converts the upload flow's FileFlowType choice into the matching RequestAction, so this object
 * can be passed wherever a (FileFlowType) -> Unit callback is expected.
 */
package com.renterio.compliance.ui.bankStatementRequest.request

import com.renterio.upload_file.ui.FileFlowType

class RequestActionAdapter(
    private val onAction: (RequestAction) -> Unit,
) : (FileFlowType) -> Unit {
    override fun invoke(type: FileFlowType) {
        when (type) {
            FileFlowType.PICTURE -> onAction(RequestAction.TakePictureAction.INSTANCE)
            FileFlowType.FILE -> onAction(RequestAction.SelectFileAction.INSTANCE)
        }
    }
}
