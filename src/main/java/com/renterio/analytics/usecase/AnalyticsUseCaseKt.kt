/*
 * Sets the JVM class name for this file's top-level constant to AnalyticsUseCaseKt.
 */
@file:JvmName("AnalyticsUseCaseKt")

package com.renterio.analytics.usecase

const val PLUM_FEATURES_PROPERTY = "plum_features"
