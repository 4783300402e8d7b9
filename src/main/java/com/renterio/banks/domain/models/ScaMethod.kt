/*
 * Three Sca method values: two OTP kinds and UNKNOWN.
 */
package com.renterio.banks.domain.models

enum class ScaMethod {
    SMS_OTP,
    TOUCH_OTP,
    UNKNOWN
}
