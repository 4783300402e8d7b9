/*
 * Wraps a phone verification reason as an analytics event parameter under the key "reason".
 */
package account.phone

import com.renterio.analytics.events.EventParameter

internal data class PhoneVerificationReason(override val value: String) : EventParameter {
    override val key = "reason"
}
