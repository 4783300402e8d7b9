package com.renterio.ui.button

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import java.util.WeakHashMap

// The loader a button shows in place of its label (the progress-button helpers that ProgressButtonHolder
// cleans up after): a spinning drawable drawn as the button's only text.

/** What the loader looks like. gravity 2 puts the loader in the centre, with no text beside it. */
class ProgressParams {
    var progressColor: Int? = null
    var gravity: Int = 2
    var buttonText: String? = null
}

/** The views that show a loader now, each with its drawable. */
internal val attachedViews = WeakHashMap<TextView, Drawable>()

fun TextView.showProgress(params: ProgressParams.() -> Unit) {
    val progress = ProgressParams().apply(params)
    cleanUpDrawable(this)
    val drawable = CircularProgressDrawable(context).apply {
        setStyle(CircularProgressDrawable.DEFAULT)
        progress.progressColor?.let { setColorSchemeColors(it) }
        val size = (centerRadius + strokeWidth).toInt() * 2
        setBounds(0, 0, size, size)
    }
    drawable.callback = object : Drawable.Callback {
        override fun invalidateDrawable(who: Drawable) = this@showProgress.invalidate()
        override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {}
        override fun unscheduleDrawable(who: Drawable, what: Runnable) {}
    }
    val label = progress.buttonText?.let { "$it " } ?: ""
    val spannable = SpannableString("$label ")
    spannable.setSpan(ImageSpan(drawable), label.length, label.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = spannable
    attachedViews[this] = drawable
    drawable.start()
}

fun TextView.hideProgress(newText: String? = null) {
    cleanUpDrawable(this)
    text = newText
}

internal fun cancelAnimations(view: TextView) {
    (attachedViews[view] as? Animatable)?.stop()
}

internal fun cleanUpDrawable(view: TextView) {
    cancelAnimations(view)
    attachedViews[view]?.callback = null
    attachedViews.remove(view)
}

internal fun removeTextAnimationAttachViewListener(view: TextView) {
    view.animate().cancel()
}

internal fun removeDrawableAttachViewListener(view: TextView) {
    attachedViews[view]?.callback = null
}
