/*
 * Names the three steps of the churn survey flow.
 */
package com.renterio.investments.stocks.telvania.ui.entity

internal enum class TelvaNiaPage { FEEDBACK, REASON_SELECTION, COMPLETION }
