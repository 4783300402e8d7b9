package com.ixsafen.android.sdk.capture.utils

/**
 * True for a string with at least one character; false for null or "".
 */
fun String?.isNotNullOrEmpty(): Boolean = !this.isNullOrEmpty()
