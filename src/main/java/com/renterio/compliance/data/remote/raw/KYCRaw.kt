package com.renterio.compliance.data.remote.raw
import com.renterio.compliance.domain.models.KYC
import com.renterio.compliance.domain.models.KYCError
import com.renterio.compliance.domain.models.KYCInfo

import com.squareup.moshi.JsonClass

/**
 * Absent keys give empty lists and a null info rather than failing.
 */
@JsonClass(generateAdapter = true)
data class KYCRaw(
  val status: KYCStatusRaw = KYCStatusRaw.VERIFIED,
  val checks: List<KYCChecksRaw> = listOf(),
  val info: KYCInfoRaw? = null,
  val errors: List<KYCErrorRaw> = listOf()
) {
    // A null info stays null; checks and errors are mapped element by element, keeping order.
    fun mapToDomain(): KYC = KYC(
        status = status.toModel(),
        checks = checks.map { it.toModel() },
        info = info?.let { KYCInfo(it.title, it.description) },
        errors = errors.map { KYCError(it.check.toModel(), it.reason) },
    )
}
