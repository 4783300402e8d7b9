package com.renterio.pockets.ui.create

import com.renterio.ui.view.card.PlumPocketEditCardView
import emojidialog.EmojiDialog
import app.titles.EmojiItem
import emojires.EmojiRes

class EditCardListener(
    private val fragment: CreatePocketFragment
) : PlumPocketEditCardView.EmojiListener {
    override fun onEmojiClicked() {
        // Opens a searchable, categorised picker over the fragment's emoji list; the chosen item
        // goes to EmojiClickListener.
        EmojiDialog.Builder(
            context = fragment.requireContext(),
            items = fragment.emojiList as List<EmojiItem>
        )
            .setShowSearch(true)
            .setTitle(fragment.getString(EmojiRes.emojiDialogTitle))
            .setShowCategories(true)
            .setListener(EmojiClickListener(fragment))
            .build()
            .show()
    }
}
