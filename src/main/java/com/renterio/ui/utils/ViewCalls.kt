package com.renterio.ui.utils

import android.view.View
import androidx.annotation.IdRes

// The call forms the shared views use for bind/gone/visible/invisible: the view passed as an argument
// rather than as the receiver.

fun <T : View> bind(view: View, @IdRes idRes: Int): Lazy<T> = view.bind(idRes)

fun gone(view: View) = view.gone()

fun visible(view: View) = view.visible()

fun invisible(view: View) = view.invisible()
