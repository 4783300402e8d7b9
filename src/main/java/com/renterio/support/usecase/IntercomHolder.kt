/*
 * Wraps a single Intercom instance in a public class with no behaviour.
 */
package com.renterio.support.usecase

import io.intercom.android.sdk.Intercom

class IntercomHolder(
    val intercom: Intercom
)
