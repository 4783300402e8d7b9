/*
 * Looks up the SIPP account id in the loaded accounts. If one is found, it starts the signature
 * upload in transfer-in mode; otherwise it reports an unexpected error.
 */
package com.renterio.sipp.ui.onboarding.lastbitsoflegalstuff

import androidx.lifecycle.viewModelScope
import com.renterio.sipp.domain.models.PensionDetail
import com.renterio.dorvavio.common.domain.models.Account
import kotlinx.coroutines.launch

internal suspend fun LastBitsOfLegalStuffViewModel.onSippAccountsLoaded(
    accounts: List<Account>,
    signatureUri: String,
    providers: List<PensionDetail>,
) {
    // The first SIPP match wins: [ISA a1, SIPP s9, SIPP s10] gives s9, and no match gives an empty
    // id.
    val accountId =
        accounts
            .firstOrNull { it.accountType == Account.AccountType.SIPP }
            ?.id
            .orEmpty()

    if (accountId.isEmpty()) {
        handleUnexpectedError()
        return
    }

    // The upload is launched in viewModelScope, so this returns before the upload finishes.
    viewModelScope.launch { runUploadSignature(signatureUri, true, accountId, providers) }
}
