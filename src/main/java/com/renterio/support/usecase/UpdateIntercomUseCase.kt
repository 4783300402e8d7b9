/*
 * Sends the configured previous HS id to the Intercom user as a custom attribute. invoke loads the
 * config and only updates the user when the result is Right.
 */
package com.renterio.support.usecase

import com.renterio.config.usecase.GetConfigUseCase
import com.renterio.core.onRight
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes

internal class UpdateIntercomUseCase(
    private val intercom : Intercom,
    private val getConfigUseCase : GetConfigUseCase,
) {
    suspend operator fun invoke() {
        getConfigUseCase.execute().onRight {
            // An empty id is skipped, so no blank attribute is written; a Left result does
            // nothing.
            if (it.info.previousHsId.isNotEmpty()) {
                intercom.updateUser(UserAttributes.Builder().withCustomAttribute("previous_hs_id", it.info.previousHsId).build())
            }
        }
    }

    companion object
}
