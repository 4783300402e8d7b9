/*
 * Mirrors a watched text field into the fragment's view model, storing the current text as the
 * casual name after every edit.
 */
package com.renterio.youraccount_impl.view.fragments

import android.text.Editable
import android.text.TextWatcher

class ActivityFeedViewModel2(private val fragment: UpdateDetailsFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable becomes the text "null" through Kotlin's nullable toString.
        fragment.viewModel.casualName = s.toString()
    }


}
