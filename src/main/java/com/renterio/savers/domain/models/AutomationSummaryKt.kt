/*
 * Holds the id string that every AutomationSummary gets by default.
 */
@file:JvmName("AutomationSummaryKt")

package com.renterio.savers.domain.models

const val AUTOMATION_SUMMARY_ID = "1"
