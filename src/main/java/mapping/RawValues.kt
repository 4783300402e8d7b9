package mapping

/**
 * The domain side fills a missing raw string with "" (see toSavingRule); going back to the raw
 * form, an empty value is sent as null again.
 */
fun String.toRawValue(): String? = ifEmpty { null }
