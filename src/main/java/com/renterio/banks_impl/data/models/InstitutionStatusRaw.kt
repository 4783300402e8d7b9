/*
 * Maps raw institution status text to InstitutionStatusRaw and then to the domain
 * InstitutionStatus with the same name.
 */
package com.renterio.banks_impl.data.models

import com.renterio.banks.domain.models.InstitutionStatus

enum class InstitutionStatusRaw {
    ERROR,
    SUPPORTED,
    UNSUPPORTED;

    fun toModel(): com.renterio.banks.domain.models.InstitutionStatus{
        return when(this){
            ERROR -> com.renterio.banks.domain.models.InstitutionStatus.ERROR
            SUPPORTED -> com.renterio.banks.domain.models.InstitutionStatus.SUPPORTED
            UNSUPPORTED ->com.renterio.banks.domain.models.InstitutionStatus.UNSUPPORTED
        }
    }
    companion object{
        /**
         * Matching ignores case, so "supported" gives SUPPORTED; any text matching no name becomes
         * ERROR.
         */
        fun fromString(status: String): InstitutionStatusRaw =
            values().find { it.name.equals(status, ignoreCase = true) } ?: InstitutionStatusRaw.ERROR
    }
}
