/*
 * Defines what each category supplies: its unicode as raw bytes, plus a name.
 */
package com.renterio.emojidialog.emoji.categoryUnicodes

interface CategoryUnicodes {
    val unicode: ByteArray
    val name: String
}
