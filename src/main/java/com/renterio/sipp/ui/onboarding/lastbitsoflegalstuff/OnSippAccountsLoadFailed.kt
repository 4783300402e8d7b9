/*
 * Handles a failed account load by calling handleUnexpectedError, the same fallback that the
 * upload, submit and step update paths use.
 */
package com.renterio.sipp.ui.onboarding.lastbitsoflegalstuff

import com.renterio.dorvavio.common.domain.models.Account
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun LastBitsOfLegalStuffViewModel.onSippAccountsLoadFailed(
    collector: FlowCollector<List<Account>>,
    error: Throwable,
) {
    handleUnexpectedError()
}
