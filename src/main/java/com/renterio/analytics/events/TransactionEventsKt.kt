/*
 * Public property key that holds the screen name in analytics events.
 */
package com.renterio.analytics.events

const val SCREEN_PROPERTY = "screen_name"
