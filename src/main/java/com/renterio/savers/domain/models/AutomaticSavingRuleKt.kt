/*
 * Shared string keys; JvmName keeps Java callers on AutomaticSavingRuleKt.
 */
@file:JvmName("AutomaticSavingRuleKt")

package com.renterio.savers.domain.models

const val KEY_PAUSED_UNTIL_DATE = "paused_until_date"

const val CODE_PAUSE_DEPOSITS = "pause_deposits"
