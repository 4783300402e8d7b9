/*
 * Pairs a required originating Flow with an optional tracked source name that defaults to null.
 */
package app.flow

data class SplitterOptions(
    val trackedSourceName: String? = null,
    val originFlow: Flow,
)
