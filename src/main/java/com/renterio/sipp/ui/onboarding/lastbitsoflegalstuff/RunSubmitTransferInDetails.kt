/*
 * Submits transfer-in details for the SIPP account, using the uploaded signature file id and the
 * pension providers. On success it emits OpenLinkAction and then resets state. On failure it calls
 * handleUnexpectedError.
 */
package com.renterio.sipp.ui.onboarding.lastbitsoflegalstuff

import androidx.lifecycle.viewModelScope
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.sipp.domain.models.PensionDetail

internal suspend fun LastBitsOfLegalStuffViewModel.runSubmitTransferInDetails(
    accountId: String,
    fileId: String,
    providers: List<PensionDetail>,
) {
    transferInRepository
        .submitTransferInDetails(
            accountId = accountId,
            fileId = fileId,
            providers = providers,
        ).onRight {
            events.emitInScope(viewModelScope, OpenLinkAction.instance)
            resetState()
        }.onLeft {
            handleUnexpectedError()
        }
}
