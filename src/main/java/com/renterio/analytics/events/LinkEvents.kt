/*
 * Property keys for link events; error_type is filled in by LinkHomeScreenEvents.getMap.
 */
package com.renterio.analytics.events

const val PROPERTY_ERROR_TYPE = "error_type"
const val PROPERTY_ACCOUNT_TYPE = "account_type"
