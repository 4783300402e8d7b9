package com.renterio.emojidialog.view

import app.titles.EmojiItemView

/** Told which emoji the user picked in an [EmojiPickerDialog]. */
interface EmojiClickListener {
    fun emojiClicked(unicode: EmojiItemView)
}
