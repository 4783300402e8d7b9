package com.renterio.pockets.ui.create

import com.renterio.app.R
import com.renterio.emojidialog.view.EmojiPickerDialog
import com.renterio.ui.cards.PlumPocketEditCardView
import app.titles.EmojiItemView

class EditCardListener(
    private val fragment: CreatePocketFragment
) : PlumPocketEditCardView.PlumPocketEditCardViewListener {
    override fun onEmojiClicked() {
        // Opens a categorised picker over the fragment's emoji list; the chosen item goes to
        // EmojiClickListener.
        EmojiPickerDialog.Builder(
            context = fragment.requireContext(),
            items = fragment.emojiList as List<EmojiItemView>
        )
            .title(fragment.getString(R.string.emojiDialogTitle))
            .listener(EmojiClickListener(fragment))
            .build()
            .show()
    }
}
