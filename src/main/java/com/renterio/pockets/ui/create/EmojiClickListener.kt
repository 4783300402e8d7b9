/*
 * Sends the picked emoji's value as an emoji update, with kind 1 choosing the emoji branch, run
 * through guardCreation.
 */
package com.renterio.pockets.ui.create

import app.titles.EmojiItemView

class EmojiClickListener(
    private val fragment: CreatePocketFragment
) : com.renterio.emojidialog.view.EmojiClickListener {
    override fun emojiClicked(unicode: EmojiItemView) {
        val viewModel = fragment.viewModel
        val emoji = unicode.value
        viewModel.guardCreation(PocketUpdateAction(viewModel, emoji, 1))
    }
}
