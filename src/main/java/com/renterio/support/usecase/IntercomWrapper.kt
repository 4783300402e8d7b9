/*
 * Holds an Intercom instance in an internal class with an empty body.
 */
package com.renterio.support.usecase

import io.intercom.android.sdk.Intercom

internal class IntercomWrapper(
    val intercom : Intercom,
) {
}
