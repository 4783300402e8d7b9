@file:JvmName("PhoneConstantsKt")

package com.renterio.compliance.domain.models

/**
 * One-Time-Pin verification phone number constants
 */
/**
 * Limit of OTP code
 */
const val CODE_LENGTH = 6
