/*
 * Maps a raw KYC title and optional description straight into KYCInfo.
 */
package com.renterio.app.features.home.entities.kyc

import com.renterio.app.features.home.model.kyc.KYCInfo
import com.renterio.utilities.empty

data class KYCInfoRaw(
    private val title: String = String.empty(),
    private val description: String? = null
) {
    fun toModel() = KYCInfo(
        title,
        description
    )
}
