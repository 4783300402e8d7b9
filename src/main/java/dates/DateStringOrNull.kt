package dates

/** The date part ("yyyy-MM-dd") of an ISO 8601 date or time, or null when there is none. */
fun toDateStringOrNull(date: String?): String? = date?.takeIf { it.isNotBlank() }?.take(10)
