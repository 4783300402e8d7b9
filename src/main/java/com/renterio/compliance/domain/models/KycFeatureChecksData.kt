package com.renterio.compliance.domain.models

import com.renterio.compliance.data.remote.raw.KycCheckTypeRaw
import com.renterio.upload_file.domain.models.DocumentDataPage

/**
 * Check data is either system-collected document pages or a reference to an Ixsafen check.
 */
sealed class KycFeatureChecksData {
    data class System(val pages: List<DocumentDataPage>) : KycFeatureChecksData()
    data class Ixsafen(
        val id: String,
        val type: KycCheckTypeRaw,
    ) : KycFeatureChecksData()
}
