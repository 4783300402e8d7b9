package strings

/**
 * Called before any date text is built. The dates here use java.time, which needs no set-up, so
 * there is nothing to prepare (the call stays for callers that expect it).
 */
fun String.Companion.initDateFormatting() {
}
