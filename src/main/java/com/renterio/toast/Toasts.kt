package com.renterio.toast

import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Shows a short toast with the message over the fragment's screen; a fragment without a context
 * shows nothing.
 */
fun Fragment.showToast(message: String) {
    val context = context ?: return
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
