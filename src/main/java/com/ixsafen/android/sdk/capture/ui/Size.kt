/*
 * An integer width and height held as a value with structural equality.
 */
package com.ixsafen.android.sdk.capture.ui

data class Size(val width: Int, val height: Int)
