package com.renterio.banks.domain.models

/** data class to preserve the information necessary to execute the SCA */
data class OtpAuth(
    val scaCompleted: Boolean = false,
    val session: String = "",
    val code: String? = null,
    val authenticationType: String = ""
)
