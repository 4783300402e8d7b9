/*
 * Lets the keyboard's Done key on the email field submit the email, like the signup button does,
 * and hides the keyboard first.
 */
package com.renterio.onboarding.ui.mailauthorization

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import ui.binding2.FragmentAuthorizeEmailBinding
import util.hideKeyboard

class AuthorizeEmailEditorActionListener(
    private val binding: FragmentAuthorizeEmailBinding,
    private val fragment: AuthorizeEmailFragment
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            binding.etEmail.hideKeyboard()
            fragment.submitEmail()
            return true
        }
        // Other action ids return false, so the text view's default handling still runs.
        return false
    }

}
