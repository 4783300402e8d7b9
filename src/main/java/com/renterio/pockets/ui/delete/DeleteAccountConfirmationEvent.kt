package com.renterio.pockets.ui.delete

/**
 * Sealed, so the confirmation observer's when covers every subtype.
 *
 * The Java events (Confirmed, Declined, Dismissed, Retry) call the one-argument constructor that
 * the compiled sealed class had (its constructor marker), which Java cannot reach on a Kotlin
 * sealed class: the class is abstract here, with that constructor kept.
 */
abstract class DeleteAccountConfirmationEvent protected constructor(@Suppress("UNUSED_PARAMETER") marker: Any?) {
    protected constructor() : this(null)
}
