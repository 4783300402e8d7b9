/*
 * Wraps an integer gesture action without boxing and gives it a readable name.
 */
package gesture

@JvmInline
value class GestureType(val action: Int) {
    /**
     * Action 0 prints LongPress, GestureTypeValues.TEXT_HANDLE_MOVE prints TextHandleMove, and any
     * other code prints Invalid.
     */
    override fun toString() =
        when (action) {
            0 -> "LongPress"
            GestureTypeValues.TEXT_HANDLE_MOVE -> "TextHandleMove"
            else -> "Invalid"
        }

    companion object
}
