package extensions

/** Whether this value is one of [values]. */
fun <T> T.isOneOf(vararg values: T): Boolean = this in values
