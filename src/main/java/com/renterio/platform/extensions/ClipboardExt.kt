package com.renterio.platform.extensions

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.os.PersistableBundle
import androidx.compose.ui.graphics.Color
import app.ui.util.ContextThemeUtils

/**
 * With a null context, nothing is copied.
 */
fun copyToClipboard(
    context: Context?,
    label: String,
    text: String,
) {
    // Get the clipboard manager service
    val clipboardManager = context?.getSystemService(ClipboardManager::class.java)

    // Create a ClipData object
    val clipData = ClipData.newPlainText(label, text)

    // Mark the clip as not sensitive
    clipData.description.extras = PersistableBundle().apply {
        // Marks the clip as not sensitive, so the system may show its text in a copy preview.
        putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, false)
    }

    // Set the ClipData to the clipboard
    clipboardManager?.setPrimaryClip(clipData)
}

fun getClipboardText(context: Context?): String {
    // Get the clipboard manager service
    val clipboardManager =
        (context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?)

    // Get the ClipData from the clipboard
    val clipData = clipboardManager?.primaryClip
    // Only the first item is read. A null context, no clip or no text gives an empty string.
    val itemAt = clipData?.getItemAt(0)
    val text = itemAt?.text

    return text?.toString() ?: ""
}

/**
 * ## What it does
 *
 * This will return the color as a Long value
 */
@SuppressLint("ResourceType")
fun Context.getColorLong(resource: Int): Long {
    val color = ContextThemeUtils.resolveDataValue(this, resource)
    // Example: 0x80FF0000 gives red 255, green 0, blue 0, alpha 128. The result is the Compose
    // packed value, not the ARGB int.
    return Color(
        (color shr 16) and 0xFF,
        (color shr 8) and 0xFF,
        (color shr 0) and 0xFF,
        (color shr 24) and 0xFF
    ).value.toLong()
}
