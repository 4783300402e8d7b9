/*
 * Constants for the Mixpanel production and sandbox tokens and the AppsFlyer dev key.
 */
package com.renterio.analytics

const val MIXPANEL_TOKEN_PROD = "YOUR_MIXPANEL_TOKEN"
const val MIXPANEL_TOKEN_SANDBOX = "YOUR_MIXPANEL_TOKEN"
const val AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"
