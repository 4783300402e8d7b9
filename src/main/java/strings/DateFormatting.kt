package strings

/**
 * Called before date parts are read (SubscriptionCancellationSummary.monthlyFormatted). java.time
 * needs no set-up on the JVM, so there is nothing to prepare.
 */
fun String.Companion.initDateFormatting() = Unit
