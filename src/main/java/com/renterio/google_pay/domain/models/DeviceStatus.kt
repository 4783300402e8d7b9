/*
 * Available or Unavailable device status; Unavailable carries a reason text.
 */
package com.renterio.google_pay.domain.models

sealed class DeviceStatus {
    data object Available : DeviceStatus()
    data class Unavailable(val reason: String) : DeviceStatus()
}
