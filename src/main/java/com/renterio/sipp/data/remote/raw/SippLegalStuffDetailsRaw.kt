package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonClass

/** The legal step's details: the agreement, its documents and the chosen funds. */
@JsonClass(generateAdapter = true)
data class SippLegalStuffDetailsRaw(
    val legal_agreement: SippLegalAgreementDetailsRaw?,
)
