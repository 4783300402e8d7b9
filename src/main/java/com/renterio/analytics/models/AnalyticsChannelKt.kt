/*
 * Predefined channel subsets, each holding every AnalyticsChannel except the one or two its name
 * lists; the file annotation fixes the Java-facing class name as AnalyticsChannelKt, whose static
 * getters expose these lists.
 */
@file:JvmName("AnalyticsChannelKt")

package com.renterio.analytics.models

val ALL_EXCEPT_MIXPANEL = listOf(
    AnalyticsChannel.ITERABLE,
    AnalyticsChannel.APPSFLYER,
    AnalyticsChannel.FACEBOOK,
    AnalyticsChannel.FIREBASE,
)

val ALL_EXCEPT_FIREBASE = listOf(
    AnalyticsChannel.ITERABLE,
    AnalyticsChannel.APPSFLYER,
    AnalyticsChannel.FACEBOOK,
    AnalyticsChannel.MIXPANEL
)

val ALL_EXCEPT_MIXPANEL_AND_FIREBASE = listOf(
    AnalyticsChannel.ITERABLE,
    AnalyticsChannel.APPSFLYER,
    AnalyticsChannel.FACEBOOK,
)

val ALL_EXCEPT_MIXPANEL_AND_ITERABLE = listOf(
    AnalyticsChannel.APPSFLYER,
    AnalyticsChannel.FACEBOOK,
    AnalyticsChannel.FIREBASE,
)
