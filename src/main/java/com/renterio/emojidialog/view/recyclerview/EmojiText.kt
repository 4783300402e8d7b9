package com.renterio.emojidialog.view.recyclerview

/**
 * The text of an emoji held as its UTF-8 bytes (CategoryUnicodes.unicode), ready to put in a
 * TextView.
 */
fun ByteArray.toAscii(): String = String(this, Charsets.UTF_8)
