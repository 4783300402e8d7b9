/*
 * Builds the API client from a token provider plus the config's base URL and pinning hashes.
 */
package com.ixsafen.android.sdk.capture.utils

import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.api.client.IxsafenAPI
import com.ixsafen.api.client.IxsafenAPIFactory
import com.ixsafen.api.client.token.TokenProvider

object IxsafenApiUtil {

    @JvmStatic
    fun createIxsafenApiClient(tokenProvider: TokenProvider, ixsafenConfig: IxsafenConfig): IxsafenAPI {
        return IxsafenAPIFactory.create(tokenProvider, ixsafenConfig.baseUrl,
                ixsafenConfig.apiCertificatePinningPKHashes)
    }
}
