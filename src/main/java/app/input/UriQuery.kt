package app.input

import android.net.Uri

/** Appends [query] to the query string of this URI, keeping any query it already has. */
fun String.appendQuery(query: String): String {
    val uri = Uri.parse(this)
    val existingQuery = uri.encodedQuery
    val separator = if (existingQuery == null) query else "$existingQuery&$query"
    return uri.buildUpon().encodedQuery(separator).build().toString()
}
