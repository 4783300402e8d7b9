/*
 * Options for SplitterAction; every field has a default, so callers set only what differs.
 */
package app.deeplink.actions

data class SplitterActionParams(
    val isFromCardActivation: Boolean = false,
    val pocketToShowOnTop: String? = null,
    val isFromAlvoNia: Boolean = false,
    val isFromBrain: Boolean = false,
    val trackedSourceName: String? = null,
)
