/*
 * Fetches the SDK configuration straight from the API service as a Single, with no caching or
 * mapping.
 */
package com.ixsafen.android.sdk.capture.config

import com.ixsafen.android.sdk.capture.network.IxsafenApiService
import com.ixsafen.api.client.data.SdkConfiguration
import io.reactivex.Single

internal open class SDKConfigRepository(private val ixsafenAPI: IxsafenApiService) {

    open fun get(): Single<SdkConfiguration> = ixsafenAPI.getSDKConfig()

}
