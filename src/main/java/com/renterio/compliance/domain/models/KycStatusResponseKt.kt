@file:JvmName("KycStatusResponseKt")

package com.renterio.compliance.domain.models

/**
 * Database compliance table
 */
const val COMPLIANCE_TABLE = "compliance"
