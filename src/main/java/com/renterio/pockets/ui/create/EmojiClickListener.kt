package com.renterio.pockets.ui.create

import app.events.Callback
import app.titles.EmojiItem

class EmojiClickListener(
    private val fragment: CreatePocketFragment
) : Callback {
    override fun accept(unicode: EmojiItem) {
        val viewModel = fragment.viewModel
        val emoji = unicode.value
        // Kind 1 makes the update set the emoji, not the colour.
        viewModel.guardCreation(PocketUpdateAction(viewModel, emoji, 1))
    }
}
