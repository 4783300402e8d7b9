package formatting

/**
 * An amount as plain decimal text with at most two decimals (25.0 -> "25", 12.5 -> "12.5"), as the
 * crypto order screens send it with their analytics events.
 */
fun Double.formatAmount(): String = formatDecimal(this)
