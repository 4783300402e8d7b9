package com.renterio.pockets.ui.delete

/**
 * Sealed, so when over these events stays exhaustive without else.
 *
 * The Java events (Idle, Deleting, Cancelled, DeleteAccountCompleted) call the one-argument
 * constructor that the compiled sealed class had (its constructor marker), which Java cannot reach
 * on a Kotlin sealed class: the class is abstract here, with that constructor kept.
 */
abstract class DeleteAccountEvent protected constructor(@Suppress("UNUSED_PARAMETER") marker: Any?) {
    protected constructor() : this(null)
}
