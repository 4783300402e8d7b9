/*
 * Handles the keyboard action on the card activation input. The Go action submits the field's
 * current text to the fragment's view model and consumes the event, and any other action is left
 * unhandled.
 */
package com.renterio.card.ui.fragments

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class CardActivationEditorActionListener(
    val fragment: CardActivationFragment
) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_GO) {
            fragment.viewModel.submit(fragment.binding.inputField.text)
            true
        } else {
            false
        }
    }
}
