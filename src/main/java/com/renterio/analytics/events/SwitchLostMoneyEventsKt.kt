/*
 * Module-internal property keys that name the lost-money tile parameters.
 */
package com.renterio.analytics.events

internal const val SWITCH_TYPE = "switch_type"
internal const val LOST_MONEY_TYPE = "lost_money_type"
internal const val VALUE = "value"
